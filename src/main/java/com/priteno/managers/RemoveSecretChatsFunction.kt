/*
 * Copies the chat list and keeps only the items that ChatListFilter accepts for the given secret
 * chat ids. It then sends an IDLE view event and returns the filtered copy.
 */
package com.priteno.managers

import com.priteno.server.model.ViewEvent
import com.priteno.server.model.chats.ChatListItem

// Function2<ArrayList<ChatListItem>, List<String>, Any>
object RemoveSecretChatsFunction : Function2<ArrayList<ChatListItem>, List<String>, Any> {
    override fun invoke(
        chatListItems: ArrayList<ChatListItem>,
        secretChats: List<String>
    ): Any {
        // Filtering a copy leaves the caller's chatListItems unchanged.
        val result = chatListItems.toMutableList()
        result.retainAll(ChatListFilter(secretChats))
        // IDLE is sent after filtering and before the result is returned.
        ChatManager.viewEventSubject.onNext(ViewEvent.create(ViewEvent.EventType.IDLE))
        return result
    }
}
