/*
 * When run, marks the message as checked and not suspicious, then saves it through the message
 * DAO.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.server.model.chats.ChatMessage

class SuspiciousMessageUpdater(
    @JvmField val chatMessage: ChatMessage,
    @JvmField val database: AppDB
) : Runnable {

    override fun run() {
        chatMessage.isSuspiciousMessage = false
        chatMessage.isSuspiciousChecked = true
        database.messageDao().insert(chatMessage)
    }
}
