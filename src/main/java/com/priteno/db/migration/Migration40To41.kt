/*
 * Adds a NOT NULL messageStatus column, which existing messages fill from the SENT default, and a
 * nullable message_id text column to chat_messages for version 41.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration40To41 : Migration(40, 41) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `chat_messages` ADD COLUMN messageStatus TEXT NOT NULL DEFAULT SENT")
        database.execSQL("ALTER TABLE `chat_messages` ADD COLUMN message_id TEXT DEFAULT NULL")
    }
}
