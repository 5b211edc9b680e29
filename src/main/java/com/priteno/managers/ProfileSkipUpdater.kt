/*
 * Runnable that stores one user's skipped flag, and does nothing when the database is null.
 */
package com.priteno.managers

class ProfileSkipUpdater(private val userId: String, private val skipped: Boolean) : Runnable {
    override fun run() {
        DatabaseManager.database?.profileDao()?.updateSkippedStatus(userId, skipped)
    }
}
