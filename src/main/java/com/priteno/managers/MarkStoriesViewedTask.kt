/*
 * Runnable that initializes StoryManager, then passes ids to the story DAO's markAsViews.
 */
package com.priteno.managers

import com.priteno.db.AppDB

// Wrapper for async task
class MarkStoriesViewedTask(val db: AppDB, val ids: List<String>) : Runnable {
    override fun run() {
        StoryManager
        db.storyViewReactionDAO().markAsViews(ids)
    }
}
