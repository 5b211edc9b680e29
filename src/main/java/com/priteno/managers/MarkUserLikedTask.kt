/*
 * Runnable that marks one user as liked and does nothing when the database is null.
 */
package com.priteno.managers

class MarkUserLikedTask(private val userId: String) : Runnable {
    override fun run() {
        DatabaseManager.database?.profileDao()?.markUserAsLiked(userId)
    }
}
