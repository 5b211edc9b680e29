/*
 * Declares the app's Room database, with one abstract accessor per DAO, and keeps a single lazily
 * built instance for the whole process. getAppDB builds that instance on its first call under a
 * lock. It registers migrations that upgrade an existing file one schema version at a time from 18
 * onward, and lets Room drop and recreate files at versions 1 to 17. destroyDataBase closes the
 * instance and clears the cache, so DAOs fetched before that call belong to a closed database, and
 * the next getAppDB call opens the same file again.
 */
package com.priteno.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.priteno.db.dao.ActivitiesDAO
import com.priteno.db.dao.BannedUsersDAO
import com.priteno.db.dao.DictionariesDAO
import com.priteno.db.dao.MainUserDAO
import com.priteno.db.dao.MessageDAO
import com.priteno.db.dao.MyStoriesDAO
import com.priteno.db.dao.PaymentStatusDAO
import com.priteno.db.dao.PendingLikedUserDAO
import com.priteno.db.dao.ProfileDAO
import com.priteno.db.dao.RevealCompatibilityDao
import com.priteno.db.dao.ScammerDAO
import com.priteno.db.dao.SecretChatsDAO
import com.priteno.db.dao.ShownChatThemeTooltipDao
import com.priteno.db.dao.StoryViewReactionDAO
import com.priteno.db.dao.TopStoryDAO
import com.priteno.db.dao.UnBlurredPhotoDao
import com.priteno.db.dao.ViewedAiStoriesDAO
import com.priteno.db.migration.Migration18To19
import com.priteno.db.migration.Migration19To20
import com.priteno.db.migration.Migration20To21
import com.priteno.db.migration.Migration21To22
import com.priteno.db.migration.Migration22To23
import com.priteno.db.migration.Migration23To24
import com.priteno.db.migration.Migration24To25
import com.priteno.db.migration.Migration25To26
import com.priteno.db.migration.Migration26To27
import com.priteno.db.migration.Migration27To28
import com.priteno.db.migration.Migration28To29
import com.priteno.db.migration.Migration29To30
import com.priteno.db.migration.Migration30To31
import com.priteno.db.migration.Migration31To32
import com.priteno.db.migration.Migration32To33
import com.priteno.db.migration.Migration33To34
import com.priteno.db.migration.Migration34To35
import com.priteno.db.migration.Migration35To36
import com.priteno.db.migration.Migration36To37
import com.priteno.db.migration.Migration37To38
import com.priteno.db.migration.Migration38To39
import com.priteno.db.migration.Migration39To40
import com.priteno.db.migration.Migration40To41
import com.priteno.db.migration.Migration41To42
import com.priteno.db.migration.Migration42To43
import com.priteno.db.migration.Migration43To44
import com.priteno.db.migration.Migration44To45

/**
 * Room generates the concrete subclass that Room.databaseBuilder instantiates below, including the
 * body of each abstract DAO accessor.
 */
abstract class AppDB : RoomDatabase() {

    abstract fun mainUserDAO(): MainUserDAO
    abstract fun unBlurredPhotoDAO(): UnBlurredPhotoDao
    abstract fun messageDao(): MessageDAO
    abstract fun secretChatsDAO(): SecretChatsDAO
    abstract fun pendingLikeDAO(): PendingLikedUserDAO
    abstract fun scammersDAO(): ScammerDAO
    abstract fun bannedScammersDAO(): BannedUsersDAO
    abstract fun paymentStatusDAO(): PaymentStatusDAO
    abstract fun shownChatThemeTooltipDao(): ShownChatThemeTooltipDao

    abstract fun activitiesDAO(): ActivitiesDAO

    abstract fun profileDictionariesDao(): DictionariesDAO

    abstract fun myStoriesDAO(): MyStoriesDAO
    abstract fun profileDao(): ProfileDAO
    abstract fun storyViewReactionDAO(): StoryViewReactionDAO

    abstract fun topStoryDAO(): TopStoryDAO
    abstract fun viewedAiStoriesDAO(): ViewedAiStoriesDAO
    abstract fun revealCompatibilityDao(): RevealCompatibilityDao

    companion object {

        // Schema versions from which the database is recreated instead of migrated
        private val NO_MIGRATION_REQUIRED = (1..17).toList().toIntArray()

        /**
         * File name under the app's database directory; changing it makes Room open a new empty
         * database and leave the existing file and its data unread.
         */
        private const val DATABASE_NAME = "flirt-db"

        /**
         * Volatile because getAppDB reads this field outside the lock, so a thread that sees it
         * non-null also sees the fully built instance.
         */
        @Volatile
        private var INSTANCE: AppDB? = null

        fun getAppDB(context: Context): AppDB? {
            if (INSTANCE == null) {
                // The second null check inside the lock stops two threads that both saw null at
                // the outer check from each building a database over the same file.
                synchronized(AppDB::class) {
                    if (INSTANCE == null) {
                        // Room links migrations by start and end version, so a file at version 40
                        // runs 40To41, then 41To42, and so on in turn up to the current version. A
                        // gap in the chain above 17 has no destructive fallback, so opening such a
                        // file fails instead of wiping it.
                        INSTANCE = Room.databaseBuilder(
                            context,
                            AppDB::class.java, DATABASE_NAME
                        )
                            .addMigrations(
                                Migration18To19(),
                                Migration19To20(),
                                Migration20To21(),
                                Migration21To22(),
                                Migration22To23(),
                                Migration23To24(),
                                Migration24To25(),
                                Migration25To26(),
                                Migration26To27(),
                                Migration27To28(),
                                Migration28To29(),
                                Migration29To30(),
                                Migration30To31(),
                                Migration31To32(),
                                Migration32To33(),
                                Migration33To34(),
                                Migration34To35(),
                                Migration35To36(),
                                Migration36To37(),
                                Migration37To38(),
                                Migration38To39(),
                                Migration39To40(),
                                Migration40To41(),
                                Migration41To42(),
                                Migration42To43(),
                                Migration43To44(),
                                Migration44To45(),
                            )
                            .fallbackToDestructiveMigrationFrom(*NO_MIGRATION_REQUIRED)
                            .build()
                    }
                }
            }
            // Read again after the lock, so every caller gets whichever instance the winning
            // thread built.
            return INSTANCE
        }

        /**
         * Closes and clears the cached instance and leaves the file in place. The next getAppDB call
         * builds a fresh instance over the same file.
         */
        fun destroyDataBase() {
            INSTANCE?.close()
            INSTANCE = null
        }
    }
}
