/*
 * Adds a nullable countryCode text column to profile for version 26, NULL for every existing row.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration25To26 : Migration(25, 26) {


    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE profile ADD COLUMN countryCode TEXT DEFAULT NULL")
    }
}
