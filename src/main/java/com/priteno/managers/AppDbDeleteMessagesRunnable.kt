/*
 * When run, passes the message ids captured at construction to the message DAO's deleteMessages.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class AppDbDeleteMessagesRunnable(private val db: AppDB, private val messagesIdsToDelete: ArrayList<String>) : Runnable {
    override fun run() {
        db.messageDao().deleteMessages(messagesIdsToDelete)
    }
}
