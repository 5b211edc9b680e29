/*
 * Adds two NOT NULL flags, isSuspiciousMessage and isSuspiciousChecked, to chat_messages for
 * version 37. Both start at 0 for existing messages.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration36To37 : Migration(36, 37) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `chat_messages` ADD COLUMN isSuspiciousMessage INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `chat_messages` ADD COLUMN isSuspiciousChecked INTEGER NOT NULL DEFAULT 0")
    }
}
