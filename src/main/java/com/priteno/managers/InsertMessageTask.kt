/*
 * Inserts one chat message through the message DAO when run on a worker.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.server.model.chats.ChatMessage

class InsertMessageTask(val db: AppDB, val chatMessage: ChatMessage) : Runnable {
    override fun run() {
        db.messageDao().insert(chatMessage)
    }
}
