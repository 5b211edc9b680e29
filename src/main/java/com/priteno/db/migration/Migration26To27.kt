/*
 * Rebuilds the profile table for version 27 by creating new_profile, copying the rows, dropping
 * profile and renaming new_profile into its place. The rebuild fixes the column set to the
 * nineteen columns in the CREATE statement. Any other column profile had, such as race from the
 * version 22 step, is not copied and goes away with the old table.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration26To27 : Migration(26, 27) {

    private fun updateProfileTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `new_profile`(`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isOnline` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `reportedUser` INTEGER NOT NULL, `blockedUser` INTEGER NOT NULL, `blockedByUser` INTEGER NOT NULL, `reportedByUser` INTEGER NOT NULL, `isMatchedUser` INTEGER NOT NULL, `age` INTEGER NOT NULL, `country` TEXT NOT NULL, `city` TEXT NOT NULL, `countryCode` TEXT, `description` TEXT NOT NULL, `isLiked` INTEGER NOT NULL, `isScammer` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `race_id` TEXT, `race_title` TEXT, PRIMARY KEY(`id`) )")
        // Seventeen columns are copied by position. race_id and race_title are left out of both
        // lists, so they are NULL for every existing row.
        database.execSQL("INSERT INTO new_profile(id, name, isOnline, gender, reportedUser, blockedUser, blockedByUser, reportedByUser, isMatchedUser, age, country, city, countryCode, description, isLiked, isScammer, isDeleted) SELECT id, name, isOnline, gender, reportedUser, blockedUser, blockedByUser, reportedByUser, isMatchedUser, age, country, city, countryCode, description, isLiked, isScammer, isDeleted FROM profile")
        database.execSQL("DROP TABLE profile")
        database.execSQL("ALTER TABLE new_profile RENAME TO profile")
    }



    override fun migrate(database: SupportSQLiteDatabase) {
        updateProfileTable(database)
    }
}
