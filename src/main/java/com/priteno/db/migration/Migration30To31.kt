/*
 * Moves to version 31 in two steps. First, profile is rebuilt to gain a nullable interests column.
 * Then chat_messages gains isPending and photo_id through plain ALTER TABLE statements. The two
 * steps touch different tables, so their order in migrate does not change the result.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration30To31 : Migration(30, 31) {

    private fun updateProfileTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `new_profile`(`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isOnline` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `reportedUser` INTEGER NOT NULL, `blockedUser` INTEGER NOT NULL, `blockedByUser` INTEGER NOT NULL, `reportedByUser` INTEGER NOT NULL, `isMatchedUser` INTEGER NOT NULL, `age` INTEGER NOT NULL, `country` TEXT NOT NULL, `city` TEXT NOT NULL, `countryCode` TEXT, `description` TEXT NOT NULL, `isLiked` INTEGER NOT NULL, `isScammer` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `race_id` TEXT, `race_title` TEXT, `interests` TEXT, PRIMARY KEY(`id`) )")
        // All nineteen earlier columns, now including race_id and race_title, are copied by
        // position. interests is not listed, so existing profiles get NULL there.
        database.execSQL("INSERT INTO new_profile(id, name, isOnline, gender, reportedUser, blockedUser, blockedByUser, reportedByUser, isMatchedUser, age, country, city, countryCode, description, isLiked, isScammer, isDeleted, race_id, race_title) SELECT id, name, isOnline, gender, reportedUser, blockedUser, blockedByUser, reportedByUser, isMatchedUser, age, country, city, countryCode, description, isLiked, isScammer, isDeleted, race_id, race_title FROM profile")
        database.execSQL("DROP TABLE profile")
        database.execSQL("ALTER TABLE new_profile RENAME TO profile")
    }

    private fun updateChatTable(database: SupportSQLiteDatabase) {
        // isPending is NOT NULL and so needs DEFAULT 0 to fill existing rows, while photo_id has
        // no default and starts as NULL.
        database.execSQL("ALTER TABLE chat_messages ADD COLUMN isPending INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE chat_messages ADD COLUMN photo_id TEXT")
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        updateProfileTable(database)
        updateChatTable(database)
    }
}
