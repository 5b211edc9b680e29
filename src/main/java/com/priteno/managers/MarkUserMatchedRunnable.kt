/*
 * Runnable that marks userId as matched via profileDao, doing nothing while
 * DatabaseManager.database is null.
 */
package com.priteno.managers

import com.priteno.db.AppDB

internal class MarkUserMatchedRunnable(private val userId: String) : Runnable {
    override fun run() {
        val db: AppDB? = DatabaseManager.database
        db?.profileDao()?.markUserAsMatched(userId)
    }
}
