/*
 * Hands a chat-message list to ChatManager.filterOutAiMessages and returns that result unchanged.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

internal object ListTransformFunction : (List<ChatMessage>) -> List<ChatMessage> {
    override fun invoke(list: List<ChatMessage>): List<ChatMessage> {
        return ChatManager.filterOutAiMessages(list)
    }
}
