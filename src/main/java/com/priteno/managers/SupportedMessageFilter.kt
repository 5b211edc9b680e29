package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

/**
 * Returns a new list of messages whose type appears in ChatManager.chatMessageTypes or in
 * supportedMessages, in input order; empty input gives an empty list.
 */
internal object SupportedMessageFilter : (List<ChatMessage>, List<String>) -> List<ChatMessage> {
    override fun invoke(messages: List<ChatMessage>, supportedMessages: List<String>) = mutableListOf<ChatMessage>().apply {
        messages.forEach {
            if (it.msgType in ChatManager.chatMessageTypes || it.msgType in supportedMessages)
                add(it)
        }
    }
}
