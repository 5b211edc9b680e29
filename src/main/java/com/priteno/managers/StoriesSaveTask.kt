/*
 * Runnable that writes the story list through myStoriesDAO().updateOrInsertAll on whichever thread
 * runs it.
 */
package com.priteno.managers

import com.priteno.db.AppDB

public class StoriesSaveTask(private val db: AppDB, private val list: List<Any?>?) : Runnable {
    override fun run() {
        db.myStoriesDAO().updateOrInsertAll(list)
    }
}
