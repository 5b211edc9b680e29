/*
 * Moves the schema from 51 to 52, adding an integer flag to profile that is 0 in existing rows.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration51To52 : Migration(51, 52) {
    override fun migrate(database: SupportSQLiteDatabase) {
       database.execSQL("ALTER TABLE profile ADD COLUMN isCreator INTEGER NOT NULL DEFAULT 0")
    }
}
