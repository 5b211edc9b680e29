/*
 * Moves the schema from 48 to 49 by dropping main_user_data with all its rows.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration48To49 : Migration(48, 49) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE main_user_data")
    }
}
