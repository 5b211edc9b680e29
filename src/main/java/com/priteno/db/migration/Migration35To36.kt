/*
 * Adds a NOT NULL isRevealed flag to profile for version 36, and existing rows default to 0.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration35To36 : Migration(35, 36) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `profile` ADD COLUMN isRevealed INTEGER NOT NULL DEFAULT 0")
    }
}
