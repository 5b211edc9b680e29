/*
 * Runnable that, when run, marks the fragment's recordId as watched through AppDB's myStoriesDAO.
 */
package com.priteno.viewmodels

import com.priteno.db.AppDB
import com.priteno.server.model.story.StoryFragment

class MarkStoryWatchedTask(
    val database: AppDB,
    val fragment: StoryFragment
) : Runnable {
    override fun run() {
        database.myStoriesDAO().setWatchedStatus(fragment.recordId)
    }
}
