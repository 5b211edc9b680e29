/*
 * Filters a chat list down to the items whose last message was not sent by the current user,
 * keeping their order.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem

/**
 * Фильтр для исключения своих чатов.
 */
internal object ExcludeOwnChats : (List<ChatListItem>) -> List<ChatListItem> {
    override fun invoke(items: List<ChatListItem>): List<ChatListItem> {
        val result = mutableListOf<ChatListItem>()
        for (item in items) {
            val fromId = item.lastMessage?.from?.id
            // A missing last message or sender gives a null id, so such items are kept unless
            // ProfileManager.userId is also null.
            if (fromId != ProfileManager.userId) {
                result.add(item)
            }
        }
        return result
    }
}
