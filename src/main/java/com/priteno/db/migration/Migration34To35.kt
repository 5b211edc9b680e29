/*
 * Adds a NOT NULL createdAt integer to photos for version 35, so existing photos read 0 there.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration34To35 : Migration(34, 35) {

    private fun updateProfileTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `photos` ADD COLUMN createdAt INTEGER NOT NULL DEFAULT 0")
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        updateProfileTable(database)
    }
}
