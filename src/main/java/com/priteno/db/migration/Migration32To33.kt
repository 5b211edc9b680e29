/*
 * Creates the activity table and adds a skipped flag to profile for version 33. In activity, time
 * is the only column that may be NULL. skipped is NOT NULL, so DEFAULT 0 fills existing profiles.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration32To33 : Migration(32, 33) {


    private fun createActivitiesTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `activity`(`id` TEXT NOT NULL, `senderId` TEXT NOT NULL, `time` INTEGER, `isNew` INTEGER NOT NULL, `action` TEXT NOT NULL, PRIMARY KEY(`id`) )")
    }

    private fun updateProfileTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `profile` ADD COLUMN skipped INTEGER NOT NULL DEFAULT 0")
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        createActivitiesTable(database)
        updateProfileTable(database)
    }
}
