/*
 * Merges chats with secret chat ids, flags unread incoming chats outside the merge, returns merged
 * list.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem

internal object UnreadChatsCounter : Function2<List<ChatListItem>, List<String>, List<ChatListItem>> {
    override fun invoke(chatList: List<ChatListItem>, secretChatsIds: List<String>): List<ChatListItem> {
        val updatedChats = ChatManager.mergeAndSort(chatList, secretChatsIds)
        // Counts input chats absent from the merged list whose last message is unread and from
        // another user; those need a non-null lastMessage.
        val unreadChats = chatList.minus(updatedChats.toSet()).count { it.lastMessage!!.from.id != ProfileManager.userId && !it.lastMessage!!.read }
        ChatManager.loadingSubject.onNext(unreadChats > 0)
        return updatedChats
    }
}
