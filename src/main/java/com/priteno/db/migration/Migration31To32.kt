/*
 * Adds a nullable user_photoId text column to story_reactions for version 32, and existing
 * reactions get NULL.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration31To32 : Migration(31, 32) {
    private fun updateStoreReactionsTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE story_reactions ADD COLUMN user_photoId TEXT")
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        updateStoreReactionsTable(database)
    }
}
