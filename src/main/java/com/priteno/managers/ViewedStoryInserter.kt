/*
 * Runnable that records a story fragment as viewed by inserting its record id through
 * viewedAiStoriesDAO.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.model.ViewedAiStory
import com.priteno.server.model.story.StoryFragment

class ViewedStoryInserter(private val db: AppDB, private val story: StoryFragment) : Runnable {
    override fun run() {
        db.viewedAiStoriesDAO().insert(ViewedAiStory(story.recordId))
    }
}
