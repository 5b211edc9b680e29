/*
 * Runnable that inserts or updates the given scammer user through the scammers DAO when run.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.model.ScammerUser

class ScammerInsertTask(private val app: AppDB, private val scammerUser: ScammerUser): Runnable { override fun run() { app.scammersDAO().insertOrUpdate(scammerUser) } }
