/*
 * Creates profile_dictionaries for version 40 with an AUTOINCREMENT integer id and nullable text
 * columns. IF NOT EXISTS lets the statement pass when the table is already present, and it leaves
 * that table unchanged.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration39To40 : Migration(39, 40) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `profile_dictionaries` (`countries` TEXT, `interests` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `build` TEXT, `lookingFor` TEXT, `race` TEXT, `sexualOrientation` TEXT, `covidStatus` TEXT, `religion` TEXT, `pets` TEXT, `politics` TEXT)")
    }
}
