/*
 * Queues a MessageInsertTask3 command for the message and does nothing while DatabaseManager has
 * no database.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

private object ChatMessageSaver : Function1<ChatMessage, Unit> {
    override fun invoke(chatMessage: ChatMessage) {
        DatabaseManager.database?.let { DatabaseManager.executeCommand(MessageInsertTask3(it, chatMessage)) }
    }
}
