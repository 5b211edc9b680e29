/*
 * Evaluates StoryManager, then writes viewsCount for the story with recordId through the
 * database's myStoriesDAO.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class UpdateViewsCountTask(private val db: AppDB, private val viewsCount: Int, private val recordId: String): Runnable{
    override fun run() {
        StoryManager
        db.myStoriesDAO().updateViewsCount(viewsCount, recordId)
    }
}
