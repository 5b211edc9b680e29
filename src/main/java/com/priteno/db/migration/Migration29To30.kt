/*
 * Adds two nullable text columns, story_id and source_id, to chat_messages for version 30, and
 * existing messages get NULL in both.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration29To30 : Migration(29, 30) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE chat_messages ADD COLUMN story_id TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE chat_messages ADD COLUMN source_id TEXT DEFAULT NULL")
    }
}
