/*
 * Extends three tables for version 44. story_reactions gains a view flag and two story counters,
 * profile gains build_id and build_title, and my_stories gains status and boostExpiredAt.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration43To44 : Migration(43, 44) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The three NOT NULL columns need DEFAULT 0, which existing reactions then read.
        database.execSQL("ALTER TABLE story_reactions ADD COLUMN isView INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE story_reactions ADD COLUMN user_storiesCount INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE story_reactions ADD COLUMN user_viewedStoriesCount INTEGER NOT NULL DEFAULT 0")

        database.execSQL("ALTER TABLE profile ADD COLUMN build_id TEXT")
        database.execSQL("ALTER TABLE profile ADD COLUMN build_title TEXT")

        // status has no default, so existing stories get NULL, while boostExpiredAt starts at 0.
        database.execSQL("ALTER TABLE `my_stories` ADD COLUMN status INTEGER")
        database.execSQL("ALTER TABLE `my_stories` ADD COLUMN boostExpiredAt INTEGER NOT NULL DEFAULT 0")
    }
}
