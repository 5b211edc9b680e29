/*
 * Changes each message in place: records senders without a login in unnamedSenderIds, then
 * rewrites the text through MessageTextProcessor.replaceWords.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

internal class MessageSanitizer(
    private val unnamedSenderIds: ArrayList<String>
) : (ChatMessage) -> ChatMessage {
    override fun invoke(message: ChatMessage): ChatMessage {
        if (message.from.login.isNullOrEmpty())
            // Appended once per message, so repeat senders appear repeatedly.
            unnamedSenderIds += message.from.id
        message.message = MessageTextProcessor.replaceWords(message.message)
        return message
    }
}
