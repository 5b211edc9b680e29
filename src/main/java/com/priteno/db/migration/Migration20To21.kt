/*
 * Adds the isDeleted flag to profile for version 21. SQLite rejects an added NOT NULL column
 * without a non-null default, so DEFAULT 0 is required, and it fills every existing row.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration20To21 : Migration(20, 21) {
    private fun addProfileTableDeleteColumn(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE profile ADD COLUMN isDeleted INTEGER NOT NULL DEFAULT 0")
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        addProfileTableDeleteColumn(database)
    }
}
