/*
 * Saves chat messages by passing a MessageInsertTask2 to DatabaseManager.executeCommand. An empty
 * list skips the save, and so does a null database; neither case reports an error.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import kotlin.Unit

internal object NonEmptyListSaver2 : Function1<List<ChatMessage>, Unit> {
    override fun invoke(messages: List<ChatMessage>) {
        if (!messages.isEmpty()) {
            DatabaseManager.database?.let { db ->
                DatabaseManager.executeCommand(MessageInsertTask2(db, messages))
            }
        }
    }
}
