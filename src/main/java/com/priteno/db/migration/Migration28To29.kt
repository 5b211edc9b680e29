/*
 * Rebuilds photos for version 29 with exactly six columns, so no other column of the old table is
 * carried over.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration28To29 : Migration(28, 29) {


    private fun updateProfilePhotoTable(database: SupportSQLiteDatabase) {
        // Follows the same create, copy, drop, rename order as the other rebuilds. The copy lists
        // the same six columns on both sides, and the rename works only once the old photos table
        // is gone.
        database.execSQL("CREATE TABLE `new_photos`(`id` TEXT NOT NULL, `is_Primary` INTEGER NOT NULL, `isPendingDelete` INTEGER NOT NULL, `count` INTEGER NOT NULL, `profileId` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`) )")
        database.execSQL("INSERT INTO new_photos(id, is_Primary, isPendingDelete, count, profileId, status) SELECT id, is_Primary, isPendingDelete, count, profileId, status FROM photos")
        database.execSQL("DROP TABLE photos")
        database.execSQL("ALTER TABLE new_photos RENAME TO photos")
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        updateProfilePhotoTable(database)
    }
}
