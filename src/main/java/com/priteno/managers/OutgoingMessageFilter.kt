/*
 * Builds a new list of the response's messages whose type is in ChatManager.chatMessageTypes or in
 * the supported list, preserving their order.
 */
package com.priteno.managers

import com.priteno.server.model.ChatMessagesData
import com.priteno.server.model.chats.ChatMessage

internal object OutgoingMessageFilter : (ChatMessagesData, List<String>) -> List<ChatMessage> {
    override fun invoke(data: ChatMessagesData, supported: List<String>) = mutableListOf<ChatMessage>().apply {
        data.messages.forEach {
            if (it.msgType in ChatManager.chatMessageTypes || it.msgType in supported)
                add(it)
        }
    }
}
