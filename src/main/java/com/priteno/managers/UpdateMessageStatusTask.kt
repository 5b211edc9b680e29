/*
 * Runnable that sets one stored chat message's status by its ID through the message DAO, so the
 * write can run on any thread.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.server.model.chats.ChatMessageStatus

class UpdateMessageStatusTask(
    private val dbManager: AppDB,
    private val status: ChatMessageStatus,
    private val messageId: String
) : Runnable {
    override fun run() {
        dbManager.messageDao().updateMessageStatus(status, messageId)
    }
}
