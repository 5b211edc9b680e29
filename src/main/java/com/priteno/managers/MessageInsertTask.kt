/*
 * Runnable that inserts one chat message into the database through its message DAO.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.server.model.chats.ChatMessage

class MessageInsertTask(
        @JvmField val db: AppDB,
        @JvmField val chatMessage: ChatMessage
) : Runnable {
    override fun run() {
        db.messageDao().insert(chatMessage)
    }
}
