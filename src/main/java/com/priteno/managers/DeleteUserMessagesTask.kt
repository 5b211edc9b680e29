/*
 * Deletes all stored messages of one user; as a Callable<Unit>, it returns nothing.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import java.util.concurrent.Callable

class DeleteUserMessagesTask(val db: AppDB, val userId: String) : Callable<Unit> {
    override fun call() {
        db.messageDao().deleteAllMessagesByUser(userId)
    }
}
