/*
 * A chat list entry for a promotional banner with optional banner data, compared and hashed by
 * both the type and the data.
 */
package com.priteno.server.model.chats

import com.priteno.model.enums.ChatBannerType
import com.priteno.viewmodels.ChatsViewModel

@Suppress("EqualsOrHashCode")
data class ChatPromoItem(val banner: ChatBannerType, var chatBannerData: ChatsViewModel.ChatBannerData? = null) : ChatItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatPromoItem) return false

        if (banner != other.banner) return false
        if (chatBannerData != other.chatBannerData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = banner.hashCode()
        // Null data adds 0, so an item without data hashes to 31 times the banner's hash.
        result = 31 * result + (chatBannerData?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Shared placeholder with the NONE banner and no data.
         */
        val EMPTY_BANNER = ChatPromoItem(ChatBannerType.NONE)
    }
}
