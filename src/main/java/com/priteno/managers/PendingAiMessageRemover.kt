/*
 * Runnable that calls removePendingMessageAi on the given database's message DAO.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class PendingAiMessageRemover(private val db: AppDB) : Runnable {
    override fun run() {
        db.messageDao().removePendingMessageAi()
    }
}
