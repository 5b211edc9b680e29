/*
 * Adds two NOT NULL real columns to profile for version 34. Each has a default so that existing
 * rows can be filled.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration33To34 : Migration(33, 34) {

    private fun updateProfileTable(database: SupportSQLiteDatabase) {
        //-1 for value null
        database.execSQL("ALTER TABLE `profile` ADD COLUMN responseRate REAL NOT NULL DEFAULT -1")
        // Unlike responseRate, bonusResponseRate starts at 0 for every existing profile.
        database.execSQL("ALTER TABLE `profile` ADD COLUMN bonusResponseRate REAL NOT NULL DEFAULT 0")
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        updateProfileTable(database)
    }
}
