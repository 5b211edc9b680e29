/*
 * Runnable that writes a batch of story view reactions through the database's reaction DAO when
 * run.
 */
package com.priteno.managers

import com.priteno.server.model.story.StoryViewReaction

import com.priteno.db.AppDB

class InsertReactionsTask(private val db: AppDB, private val reactions: List<StoryViewReaction>) : Runnable {
    override fun run() {
        db.storyViewReactionDAO().insertAll(reactions)
    }
}
