/*
 * Moves the schema from 49 to 50 by adding a nullable text column to chat_messages, so existing
 * rows hold NULL.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration49To50 : Migration(49, 50) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE chat_messages ADD COLUMN deferredMessageId TEXT")
    }
}
