/*
 * Runnable that calls messageDao().updatePendingMessageAi with the message and false, on whichever
 * thread runs it.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class PendingMessageUpdateTask(val database: AppDB, val message: String) : Runnable {
    override fun run() {
        database.messageDao().updatePendingMessageAi(message, false)
    }
}
