/*
 * Holds one Room database, shared-db, built on first request and reused after that, and exposes
 * its main user DAO.
 */
package com.priteno.db

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.priteno.db.dao.MainUserDAO

abstract class SharedDB : RoomDatabase() {

    companion object {
        private const val DATABASE_NAME = "shared-db"

        @Volatile
        private var INSTANCE: SharedDB? = null

        fun getSharedDB(context: Context): SharedDB {
            // The second null check inside the lock stops two racing threads from each building a
            // database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context, SharedDB::class.java, DATABASE_NAME)
                        .build()
                        .also { INSTANCE = it }
            }
        }

    }

    abstract fun mainUserDAO(): MainUserDAO
}
