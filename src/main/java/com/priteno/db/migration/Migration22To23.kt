/*
 * Creates the payment_status table for version 23, keyed by a text id with a required isPaid
 * integer. Without IF NOT EXISTS, the statement fails if the table is already present.
 */
package com.priteno.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration22To23 : Migration(22, 23) {
    private fun addPaymentStatusTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `payment_status`(`id` TEXT NOT NULL, `isPaid` INTEGER NOT NULL, PRIMARY KEY(`id`) )"
        )
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        addPaymentStatusTable(database)
    }

}
