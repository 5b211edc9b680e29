/*
 * Builds a new list that keeps the original order and drops messages whose type is in
 * ChatManager's blind chat types. The type set is fetched again for each message.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

internal object FilterMessagesByTypeFunction : (List<ChatMessage>) -> List<ChatMessage> {
    override fun invoke(list: List<ChatMessage>): List<ChatMessage> {
        // Фильтруем сообщения, убирая те, что имеют блиндацкий тип
        val filteredMessages = list.filter { message ->
            !ChatManager.getBlindChatTypes().contains(message.getMsgType())
        }

        return filteredMessages
    }
}
