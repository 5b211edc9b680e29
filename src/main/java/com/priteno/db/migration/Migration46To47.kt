/*
 * Moves the schema from 46 to 47, adding integer flags to profile and activity.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration46To47 : Migration(46, 47) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get 0; SQLite requires a default here.
        database.execSQL("ALTER TABLE profile ADD COLUMN verificationBadge INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE activity ADD COLUMN boosted INTEGER NOT NULL DEFAULT 0")
    }
}
