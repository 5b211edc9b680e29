/*
 * Moves the schema from 50 to 51 by creating a posts table keyed by postId.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration50To51 : Migration(50, 51) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves an already present posts table untouched.
        database.execSQL("""        CREATE TABLE IF NOT EXISTS posts (
            postId TEXT NOT NULL PRIMARY KEY,
            date INTEGER NOT NULL,
            tags TEXT NOT NULL,
            text TEXT NOT NULL,
            media TEXT NOT NULL,
_profile TEXT NOT NULL
        )""")
    }
}
