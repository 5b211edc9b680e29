/*
 * Creates the secret_chats table for version 28 with only a userId text primary key, so each user
 * can appear at most once.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration27To28 : Migration(27, 28) {

    private fun addSecretChatsTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `secret_chats`(`userId` TEXT NOT NULL, PRIMARY KEY(`userId`) )")
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        addSecretChatsTable(database)
    }
}
