/*
 * A Runnable that inserts the held chat message through the database's message DAO whenever it
 * runs.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.server.model.chats.ChatMessage

class ChatMessageInsertTask(val db: AppDB, val chatMessage: ChatMessage) : Runnable {

    override fun run() {
        db.messageDao().insert(chatMessage)
    }

}
