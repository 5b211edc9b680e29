/*
 * Sorts into a new list using ChatManager.messageCache as the Comparator.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

internal object ListSorter : Function1<List<ChatMessage>, List<ChatMessage>> {
    override fun invoke(list: List<ChatMessage>): List<ChatMessage> = list.sortedWith(ChatManager.messageCache)
}
