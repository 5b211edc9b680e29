/*
 * Packages one insert of the given chat message through the database's message DAO as a Runnable,
 * so it can be executed later.
 */
package com.priteno.viewmodels.logic

import com.priteno.db.AppDB
import com.priteno.server.model.chats.ChatMessage

class InsertMessageTask(private val database: AppDB, private val chatMessage: ChatMessage) : Runnable {
    override fun run() {
        database.messageDao().insert(chatMessage)
    }
}
