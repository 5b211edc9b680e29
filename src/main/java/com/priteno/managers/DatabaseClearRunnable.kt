/*
 * Deletes stored stories and then story activities through the given database's DAOs,
 * synchronously inside run.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class DatabaseClearRunnable(val database: AppDB) : Runnable {
    override fun run() {
        database.myStoriesDAO().deleteStories()
        database.storyViewReactionDAO().deleteStoriesActivities()
    }
}
