/*
 * Runnable that stores a PendingLike built from the liked user id and avatar URL, skipping the
 * insert when DatabaseManager.database is null.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.server.model.likebook.PendingLike

internal class PendingLikeInsertRunnable(
    private val likedUserId: String,
    private val likedUserAvatarUrl: String
) : Runnable {
    override fun run() {
        val db: AppDB? = DatabaseManager.database
        if (db != null) {
            db.pendingLikeDAO().insert(PendingLike(likedUserId, likedUserAvatarUrl))
        }
    }
}
