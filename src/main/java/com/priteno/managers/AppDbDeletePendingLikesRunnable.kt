/*
 * Calls deleteAll on the pending like DAO after initialising LikeBookManager.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class AppDbDeletePendingLikesRunnable(private val db: AppDB) : Runnable {
    override fun run() {
        LikeBookManager
        db.pendingLikeDAO().deleteAll()
    }
}
