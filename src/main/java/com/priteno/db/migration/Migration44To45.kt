/*
 * Room migration from schema version 44 to 45 that drops the chat_timers table.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration44To45: Migration(44, 45) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE chat_timers")
    }
}
