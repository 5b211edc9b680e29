/*
 * Adds a nullable race text column to profile, and every existing row starts with NULL.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration21To22 : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE profile ADD COLUMN race TEXT DEFAULT NULL")
    }
}
