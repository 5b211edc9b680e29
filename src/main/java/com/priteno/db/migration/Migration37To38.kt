/*
 * Creates the un_blurred_photo table for version 38, holding only a text id primary key.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration37To38 : Migration(37, 38) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `un_blurred_photo`(`id` TEXT NOT NULL, PRIMARY KEY(`id`) )")
    }
}
