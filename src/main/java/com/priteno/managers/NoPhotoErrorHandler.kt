/*
 * Acts only on a MetaException whose first "reason" entry is "noPhoto". It then queues a
 * PendingLikeInsertRunnable for this user through DatabaseManager and subscribes AppManager to
 * state changes. Any other error is ignored.
 */
package com.priteno.managers

import com.priteno.server.exceptions.MetaException

class NoPhotoErrorHandler(private val userId: String, private val userName: String) : (Throwable) -> Unit {
    override fun invoke(it: Throwable){
        LikeBookManager
        if (it is MetaException && it.meta.description["reason"]?.get(0) == "noPhoto") {
            DatabaseManager.executeCommand(PendingLikeInsertRunnable(userId, userName))
            AppManager.subscribeToStateChanges()
        }
    }
}
