/*
 * Runnable that writes all given chat messages through one insertAll call on the database's
 * message DAO.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.server.model.chats.ChatMessage

class MessageInsertTask4(private val database: AppDB, private val messages: List<ChatMessage>) : Runnable {
    override fun run() {
        database.messageDao().insertAll(messages)
    }
}
