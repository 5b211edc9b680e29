/*
 * When run, this Runnable bulk-inserts the captured list as ScammerUser rows through the
 * database's scammers DAO.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.model.ScammerUser

class ScammerInsertTask2(private val database: AppDB, private val scammers: List<*>) : Runnable {
    override fun run() {
        database.scammersDAO().insertAll(scammers as List<ScammerUser>)
    }
}
