/*
 * Creates the main_user_data table for version 24, keyed by an integer id. userName and gender are
 * required, while userPhotoUrl, login and authType may be NULL.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration23To24 : Migration(23, 24) {
    private fun addLastUserDataTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `main_user_data`(`id` INTEGER NOT NULL, `userName` TEXT NOT NULL, `userPhotoUrl` TEXT, `login` TEXT, `authType` TEXT, `gender` INTEGER NOT NULL, PRIMARY KEY(`id`) )")
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        addLastUserDataTable(database)
    }
}
