/*
 * Runnable that inserts one chat message through the message DAO. The insert runs on whichever
 * thread calls run.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.server.model.chats.ChatMessage

class MessageInsertTask3(private val db: AppDB, private val message: ChatMessage) : Runnable {
    override fun run() {
        db.messageDao().insert(message)
    }
}
