/*
 * Copies an AI response's output into the given chat message and returns that same message.
 */
package com.priteno.managers

import com.priteno.server.model.AiChatResponse
import com.priteno.server.model.chats.ChatMessage

internal class AiResponseToMessage(private val message: ChatMessage) : (AiChatResponse) -> ChatMessage {
    override fun invoke(response: AiChatResponse): ChatMessage {
        // A null output becomes an empty string.
        message.message = response.output.orEmpty()
        return message
    }
}
