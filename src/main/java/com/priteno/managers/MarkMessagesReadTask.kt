/*
 * Runnable that marks one user's messages as read through the database's message DAO.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class MarkMessagesReadTask(private val database: AppDB,
                           private val userId: String) : Runnable {
    override fun run() {
        database.messageDao().markMessagesAsRead(userId)
    }
}
