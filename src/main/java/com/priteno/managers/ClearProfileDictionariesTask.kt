package com.priteno.managers

import com.priteno.db.AppDB

/**
 * Delete profile dictionaries from DB.
 */
class ClearProfileDictionariesTask(private val db: AppDB) : Runnable {
    /**
     * The DAO delete runs on whatever thread executes this Runnable.
     */
    override fun run() {
        db.profileDictionariesDao().delete()
    }
}
