/*
 * Adds a nullable is_watched flag to my_stories for version 20, and existing rows read the default
 * 0.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration19To20 : Migration(19, 20) {
    private fun myStoriesMigration(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE my_stories ADD COLUMN is_watched INTEGER DEFAULT 0")
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        myStoriesMigration(database)
    }
}
