/*
 * Deletes the given secret chat IDs through the DAO when run.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class DeleteSecretChatsTask(val db: AppDB, val ids: List<String>) : Runnable {
    override fun run() {
        db.secretChatsDAO().delete(ids)
    }
}
