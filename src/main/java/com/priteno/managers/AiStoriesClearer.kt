/*
 * Runnable that deletes every row behind viewedAiStoriesDAO when run.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class AiStoriesClearer(private val db: AppDB) : Runnable {
    override fun run() {
        db.viewedAiStoriesDAO().deleteAll()
    }
}
