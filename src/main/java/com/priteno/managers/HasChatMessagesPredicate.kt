/*
 * True when at least one message has type "hook" or "chat"; an empty list gives false.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

internal object HasChatMessagesPredicate : Function1<List<ChatMessage>, Boolean> {
    override fun invoke(messages: List<ChatMessage>): Boolean {
        if (messages.isEmpty()) return false
        return messages.any { it.msgType == "hook" || it.msgType == "chat" }
    }
}
