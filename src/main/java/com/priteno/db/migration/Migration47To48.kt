/*
 * Moves the schema from 47 to 48 by adding an integer flag to profile that starts at 0 in existing
 * rows.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration47To48 : Migration(47, 48) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE profile ADD COLUMN isAutoReported INTEGER NOT NULL DEFAULT 0")
    }
}
