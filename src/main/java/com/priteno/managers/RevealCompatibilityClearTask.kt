/*
 * A Runnable that calls deleteAll on the database's reveal-compatibility DAO whenever it runs.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class RevealCompatibilityClearTask(val db: AppDB) : Runnable {
    override fun run() {
        db.revealCompatibilityDao().deleteAll()
    }
}
