/*
 * Runnable that deletes the stored message with the given id through the message DAO.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class MessageDeleteTask(private val db: AppDB, private val messageId: String) : Runnable {
    override fun run() {
        ChatManager
        db.messageDao().deleteMessage(messageId)
    }
}
