/*
 * When run, passes the message list captured at construction to the message DAO's insertAll.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.server.model.chats.ChatMessage

class AppDbInsertAllMessagesRunnable(private val db: AppDB, private val listForUpdate: List<ChatMessage>) : Runnable {
    override fun run() {
        db.messageDao().insertAll(listForUpdate)
    }
}
