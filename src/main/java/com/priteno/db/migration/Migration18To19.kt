/*
 * Moves the database from version 18 to 19 by rebuilding the top_story and my_stories tables. Each
 * rebuild takes the same four steps: create a new_ table with the target columns, copy the rows
 * across with INSERT ... SELECT, drop the old table, then rename the new one to the old name.
 * SQLite's ALTER TABLE cannot redefine or remove existing columns, so the tables are rebuilt
 * instead. migrate runs the two rebuilds one after the other; they touch separate tables, so
 * neither depends on the other.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration18To19 : Migration(18, 19) {
    /**
     * Rebuilds my_stories with the same fourteen column names on both sides of the copy, so each
     * row keeps its values and recordId stays the primary key.
     */
    private fun myArchiveStoriesMigration(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `new_my_stories`(`recordId` TEXT NOT NULL, `userId` TEXT NOT NULL, `sourceId` TEXT NOT NULL, " +
                    " `sourceType` INTEGER NOT NULL, " +
                    "`createdAt` INTEGER NOT NULL, " +
                    "`bigPreviewUrl` TEXT NOT NULL, " +
                    "`smallPreviewUrl` TEXT NOT NULL, " +
                    "`videoPreviewUrl` TEXT, " +
                    "`videoFullUrl` TEXT, " +
                    "`approvedAt` INTEGER NOT NULL, " +
                    "`amountView` INTEGER NOT NULL, " +
                    "`amountLike` INTEGER NOT NULL, " +
                    "`amountEmotion` INTEGER NOT NULL, " +
                    "`is_archived` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`recordId`) )"
        )
        // Columns are matched by position, so the INSERT list and the SELECT list must stay in the
        // same order. A NULL from the old table in a NOT NULL column makes the statement fail.
        database.execSQL(
            "INSERT INTO new_my_stories" +
                    "(recordId, " +
                    "userId, " +
                    "sourceId, " +
                    "sourceType, " +

                    "createdAt, " +
                    "bigPreviewUrl, " +
                    "smallPreviewUrl, " +
                    "videoPreviewUrl, " +

                    "videoFullUrl, " +
                    "approvedAt, " +
                    "amountView, " +
                    "amountLike, " +

                    "amountEmotion, " +
                    "is_archived) " +
                    "SELECT " +
                    "recordId, " +
                    "userId, " +
                    "sourceId, " +
                    "sourceType, " +

                    "createdAt, " +
                    "bigPreviewUrl, " +
                    "smallPreviewUrl, " +
                    "videoPreviewUrl, " +

                    "videoFullUrl, " +
                    "approvedAt, " +
                    "amountView, " +
                    "amountLike, " +
                    "amountEmotion, " +
                    "is_archived " +

                    "FROM my_stories"
        )

        database.execSQL("DROP TABLE my_stories")

        // The rename has to follow the drop, because the name my_stories stays taken until the old
        // table is gone.
        database.execSQL("ALTER TABLE new_my_stories RENAME TO my_stories")
    }

    private fun myUnlockedTopStoriesMigration(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `new_top_story`(`id` TEXT NOT NULL, " +
                    "`recordId` TEXT NOT NULL, `user_id` TEXT NOT NULL, " +
                    " " +
                    "`approvedAt` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`) )"
        )
        // recordId in the new table is filled from the old sourceId column, while id, user_id and
        // approvedAt carry over under their own names.
        database.execSQL(
            "INSERT INTO new_top_story(id, recordId, user_id, approvedAt) " +
                    "SELECT id, sourceId, user_id, approvedAt " +
                    "FROM top_story"
        )


        database.execSQL("DROP TABLE top_story")
        database.execSQL("ALTER TABLE new_top_story RENAME TO top_story")
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        myUnlockedTopStoriesMigration(database)
        myArchiveStoriesMigration(database)
    }

}
