/*
 * Runnable that asks the activities DAO to clear all stored activities when run.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class ActivitiesClearTask(private val db: AppDB) : Runnable {
    override fun run() {
        ProfileActivityManager
        db.activitiesDAO().clearAllActivities()
    }
}
