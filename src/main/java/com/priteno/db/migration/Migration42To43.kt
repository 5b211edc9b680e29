/*
 * Creates the reveal_compatibility id table and adds a nullable zodiacId column to profile for
 * version 43, NULL for existing profiles.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration42To43 : Migration(42, 43) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `reveal_compatibility`(`id` TEXT NOT NULL, PRIMARY KEY(`id`) )")
        database.execSQL("ALTER TABLE `profile` ADD COLUMN zodiacId TEXT DEFAULT NULL")
    }
}
