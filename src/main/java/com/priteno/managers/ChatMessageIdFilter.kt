/*
 * Removes from a message list every entry whose id equals the given message's id and keeps the
 * others in order.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

internal class ChatMessageIdFilter(private val message: ChatMessage) : (List<ChatMessage>) -> List<ChatMessage> {
    override fun invoke(list: List<ChatMessage>): List<ChatMessage> {
        return list.filterNot { it.id == message.id }
    }
}
