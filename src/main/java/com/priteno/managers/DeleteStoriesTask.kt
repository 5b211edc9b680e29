/*
 * Runnable that deletes the given story ids, then deletes their activities through the
 * view-reaction DAO.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class DeleteStoriesTask(
    private val db: AppDB,
    private val ids: List<String>
) : Runnable {
    override fun run() {
        db.myStoriesDAO().deleteStories(ids)
        db.storyViewReactionDAO().deleteStoriesActivities(ids)
    }
}
