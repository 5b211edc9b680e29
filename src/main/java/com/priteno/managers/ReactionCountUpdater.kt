/*
 * Runnable that writes a record's reaction count through the stories DAO on whichever thread runs
 * it.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class ReactionCountUpdater(
    val db: AppDB,
    val reactionsCount: Int,
    val recordId: String
): Runnable {
    override fun run() {
        db.myStoriesDAO().updateReactionsCount(reactionsCount, recordId)
    }
}
