/*
 * Adds a nullable call_duration column to chat_messages, which existing messages read as 0.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration24To25 : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE chat_messages ADD COLUMN call_duration INTEGER DEFAULT 0")
    }
}
