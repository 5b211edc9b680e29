/*
 * Steps through chat banner types in their declaration order.
 */
package com.priteno.model.enums

enum class ChatBannerType {
    NONE, AI_ASSISTANT, GET_MORE_MATCHES;

    /**
     * The last entry wraps to AI_ASSISTANT rather than NONE, so GET_MORE_MATCHES is followed by
     * AI_ASSISTANT.
     */
    fun getNextBanner(): ChatBannerType {
        val entries = entries
        return if (ordinal == entries.size - 1) AI_ASSISTANT else entries[ordinal + 1]
    }
}
