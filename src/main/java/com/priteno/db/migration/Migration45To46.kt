/*
 * Moves the Room schema from version 45 to 46 by adding three nullable text columns, one to
 * profile_dictionaries and two to profile.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration45To46 : Migration(45, 46) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE profile_dictionaries ADD COLUMN hair_color TEXT")
        database.execSQL("ALTER TABLE profile ADD COLUMN hair_color_id TEXT")
        database.execSQL("ALTER TABLE profile ADD COLUMN hair_color_title TEXT")
    }
}
