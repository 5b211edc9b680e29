/*
 * Drops deleted_matches and match_chat_timers and creates two single-column id tables for version
 * 39. The drops have no IF EXISTS, so a missing table makes its statement fail.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration38To39 : Migration(38, 39) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE deleted_matches")
        database.execSQL("DROP TABLE match_chat_timers")
        database.execSQL("CREATE TABLE `viewed_ai_story`(`id` TEXT NOT NULL, PRIMARY KEY(`id`) )")
        database.execSQL("CREATE TABLE `shown_chat_theme_tooltip`(`id` TEXT NOT NULL, PRIMARY KEY(`id`) )")
    }
}
