/*
 * Calls deleteAll on the unblurred photo DAO after initialising ChatManager.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class AppDbDeleteAllPhotosRunnable(private val db: AppDB) : Runnable {
    override fun run() {
        ChatManager
        db.unBlurredPhotoDAO().deleteAll()
    }
}
