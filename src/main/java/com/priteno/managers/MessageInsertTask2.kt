/*
 * Runnable that, when run, writes every given chat message through the database's message DAO.
 * This lets the insert be handed to an executor.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.server.model.chats.ChatMessage

class MessageInsertTask2(private val db: AppDB, private val messages: List<ChatMessage>) : Runnable {
    override fun run() {
        db.messageDao().insertAll(messages)
    }
}
