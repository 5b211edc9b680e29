/*
 * Adds a nullable zodiacSign text column to profile_dictionaries for version 42, and existing rows
 * get NULL.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration41To42 : Migration(41, 42) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `profile_dictionaries` ADD COLUMN zodiacSign TEXT")
    }
}
