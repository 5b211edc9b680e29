package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import kotlin.jvm.internal.Lambda

internal class AiMessageRemover(private val messages: ArrayList<ChatMessage>) : Lambda<Unit>(1),
    Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // Drops the last message sent to the AI profile from the list and from the database.
        val aiMessage = messages.last { it.to == "aiProfileId" }
        messages.remove(aiMessage)
        val messageId = aiMessage.id
        // With no open database the delete is skipped, but the in-memory removal stays.
        DatabaseHolder.database?.let { db ->
            DatabaseHolder.executeCommand(MessageDeleteTask(db, messageId))
        }
    }
}
