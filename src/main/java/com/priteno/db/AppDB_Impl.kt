/*
 * Backs the abstract AppDB with a SQLite file of 18 tables and hands out one lazily built DAO
 * object for each DAO interface. Opening goes through createOpenHelper. The delegate passed to
 * RoomOpenHelper creates every table on a new file, drops them on a destructive reset, records an
 * identity string in room_master_table, and after migrating checks each live table column by
 * column, failing on the first mismatch. The same 18 table names recur in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so adding or
 * renaming a table means changing all five places.
 */
package com.priteno.db

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import com.priteno.db.dao.ActivitiesDAO
import com.priteno.db.dao.ActivitiesDAO_Impl
import com.priteno.db.dao.BannedUsersDAO
import com.priteno.db.dao.BannedUsersDAO_Impl
import com.priteno.db.dao.DictionariesDAO
import com.priteno.db.dao.DictionariesDAO_Impl
import com.priteno.db.dao.MainUserDAO
import com.priteno.db.dao.MainUserDAO_Impl
import com.priteno.db.dao.MessageDAO
import com.priteno.db.dao.MessageDAO_Impl
import com.priteno.db.dao.MyStoriesDAO
import com.priteno.db.dao.MyStoriesDAO_Impl
import com.priteno.db.dao.PaymentStatusDAO
import com.priteno.db.dao.PaymentStatusDAO_Impl
import com.priteno.db.dao.PendingLikedUserDAO
import com.priteno.db.dao.PendingLikedUserDAO_Impl
import com.priteno.db.dao.ProfileDAO
import com.priteno.db.dao.ProfileDAO_Impl
import com.priteno.db.dao.RevealCompatibilityDao
import com.priteno.db.dao.RevealCompatibilityDao_Impl
import com.priteno.db.dao.ScammerDAO
import com.priteno.db.dao.ScammerDAO_Impl
import com.priteno.db.dao.SecretChatsDAO
import com.priteno.db.dao.SecretChatsDAO_Impl
import com.priteno.db.dao.ShownChatThemeTooltipDao
import com.priteno.db.dao.ShownChatThemeTooltipDao_Impl
import com.priteno.db.dao.StoryViewReactionDAO
import com.priteno.db.dao.StoryViewReactionDAO_Impl
import com.priteno.db.dao.TopStoryDAO
import com.priteno.db.dao.TopStoryDAO_Impl
import com.priteno.db.dao.UnBlurredPhotoDao
import com.priteno.db.dao.UnBlurredPhotoDao_Impl
import com.priteno.db.dao.ViewedAiStoriesDAO
import com.priteno.db.dao.ViewedAiStoriesDAO_Impl
import java.util.Arrays

/**
 * AppDB_Impl supplies what its base classes leave open: the open helper, the invalidation tracker,
 * table clearing, converter and migration metadata, and the DAO accessors. Its DAO fields belong
 * to the instance, so two AppDB_Impl objects each build their own set of DAOs.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate", "DEPRECATION_ERROR")
class AppDB_Impl : AppDB() {
  /**
   * Kotlin's lazy uses synchronized initialisation by default. If two threads call messageDao() at
   * the same moment, MessageDAO_Impl is still constructed once and both get that object. The
   * lambda runs on first access, after construction has finished, so the DAO is never handed a
   * half-built database. The fields below follow the same pattern.
   */
  private val _messageDAO: Lazy<MessageDAO> = lazy {
    MessageDAO_Impl(this)
  }

  private val _profileDAO: Lazy<ProfileDAO> = lazy {
    ProfileDAO_Impl(this)
  }

  private val _scammerDAO: Lazy<ScammerDAO> = lazy {
    ScammerDAO_Impl(this)
  }

  private val _myStoriesDAO: Lazy<MyStoriesDAO> = lazy {
    MyStoriesDAO_Impl(this)
  }

  private val _topStoryDAO: Lazy<TopStoryDAO> = lazy {
    TopStoryDAO_Impl(this)
  }

  private val _bannedUsersDAO: Lazy<BannedUsersDAO> = lazy {
    BannedUsersDAO_Impl(this)
  }

  private val _pendingLikedUserDAO: Lazy<PendingLikedUserDAO> = lazy {
    PendingLikedUserDAO_Impl(this)
  }

  private val _storyViewReactionDAO: Lazy<StoryViewReactionDAO> = lazy {
    StoryViewReactionDAO_Impl(this)
  }

  private val _paymentStatusDAO: Lazy<PaymentStatusDAO> = lazy {
    PaymentStatusDAO_Impl(this)
  }

  private val _mainUserDAO: Lazy<MainUserDAO> = lazy {
    MainUserDAO_Impl(this)
  }

  private val _secretChatsDAO: Lazy<SecretChatsDAO> = lazy {
    SecretChatsDAO_Impl(this)
  }

  private val _activitiesDAO: Lazy<ActivitiesDAO> = lazy {
    ActivitiesDAO_Impl(this)
  }

  private val _unBlurredPhotoDao: Lazy<UnBlurredPhotoDao> = lazy {
    UnBlurredPhotoDao_Impl(this)
  }

  private val _viewedAiStoriesDAO: Lazy<ViewedAiStoriesDAO> = lazy {
    ViewedAiStoriesDAO_Impl(this)
  }

  private val _shownChatThemeTooltipDao: Lazy<ShownChatThemeTooltipDao> = lazy {
    ShownChatThemeTooltipDao_Impl(this)
  }

  private val _dictionariesDAO: Lazy<DictionariesDAO> = lazy {
    DictionariesDAO_Impl(this)
  }

  private val _revealCompatibilityDao: Lazy<RevealCompatibilityDao> = lazy {
    RevealCompatibilityDao_Impl(this)
  }

  /**
   * The base class calls this with its configuration and keeps the returned helper; nothing here
   * touches the file. The delegate methods below run later, when the helper first opens the
   * database. RoomOpenHelper sets their order: createAllTables then onCreate for a new file, and
   * migrations or dropAllTables when the stored version differs.
   */
  protected override fun createOpenHelper(config: androidx.room.DatabaseConfiguration): SupportSQLiteOpenHelper {
    // 45 is the schema version handed to RoomOpenHelper; a file stored at another version is
    // migrated or reset before use. The first string after this delegate must stay identical to
    // the value inserted into room_master_table in createAllTables. RoomOpenHelper compares the
    // stored value with it on open and refuses a file whose value differs.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(45) {
      // Creates all 18 tables for a fresh file. Every statement uses IF NOT EXISTS, so a table
      // that already exists with other columns is left as it is here, and only a schema check can
      // reveal the difference. Each statement's column names, types and NOT NULL flags must match
      // the TableInfo built for that table in onValidateSchema.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The columns declared without NOT NULL are story_id, source_id, call_duration, message_id
        // and every column after message_id. They are exactly the ones marked notNull false in the
        // chat_messages check below. Changing one of them to NOT NULL here without changing that
        // check makes validation report chat_messages as mismatched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages` (`id` TEXT NOT NULL, `from_id` TEXT NOT NULL, `to_id` TEXT NOT NULL, `time` INTEGER NOT NULL, `subject` TEXT NOT NULL, `message` TEXT NOT NULL, `read` INTEGER NOT NULL, `msgType` TEXT NOT NULL, `story_id` TEXT, `source_id` TEXT, `call_duration` INTEGER, `isPending` INTEGER NOT NULL, `isSuspiciousMessage` INTEGER NOT NULL, `isSuspiciousChecked` INTEGER NOT NULL, `messageStatus` TEXT NOT NULL, `message_id` TEXT, `photo_id` TEXT, `avatar` TEXT, `full_size` TEXT, `approved` INTEGER, `level` INTEGER, `video_isApproved` INTEGER, `video_preview` TEXT, `video_video` TEXT, `video_slideshow` TEXT, `video_approved` INTEGER, `video_level` INTEGER, PRIMARY KEY(`id`))")
        // The nullable columns are countryCode, interests, zodiacId and the four race_ and build_
        // columns. responseRate and bonusResponseRate are declared REAL, the only REAL columns in
        // the schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isOnline` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `reportedUser` INTEGER NOT NULL, `blockedUser` INTEGER NOT NULL, `blockedByUser` INTEGER NOT NULL, `reportedByUser` INTEGER NOT NULL, `isMatchedUser` INTEGER NOT NULL, `age` INTEGER NOT NULL, `country` TEXT NOT NULL, `city` TEXT NOT NULL, `countryCode` TEXT, `description` TEXT NOT NULL, `isLiked` INTEGER NOT NULL, `isScammer` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `interests` TEXT, `skipped` INTEGER NOT NULL, `responseRate` REAL NOT NULL, `bonusResponseRate` REAL NOT NULL, `isRevealed` INTEGER NOT NULL, `zodiacId` TEXT, `race_id` TEXT, `race_title` TEXT, `build_id` TEXT, `build_title` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `scammer` (`id` TEXT NOT NULL, `currentUserId` TEXT NOT NULL, `screenName` TEXT NOT NULL, `photoUrl` TEXT, `location` TEXT, `date` INTEGER, `gender` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `photos` (`is_Primary` INTEGER NOT NULL, `id` TEXT NOT NULL, `isPendingDelete` INTEGER NOT NULL, `count` INTEGER NOT NULL, `profileId` TEXT NOT NULL, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // my_stories is keyed by recordId, not by an id column, so writing a story with an
        // existing recordId targets that row. is_watched and status are the nullable INTEGER
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `my_stories` (`amountEmotion` INTEGER NOT NULL, `amountLike` INTEGER NOT NULL, `amountView` INTEGER NOT NULL, `approvedAt` INTEGER NOT NULL, `smallPreviewUrl` TEXT NOT NULL, `bigPreviewUrl` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `sourceId` TEXT NOT NULL, `sourceType` INTEGER NOT NULL, `recordId` TEXT NOT NULL, `userId` TEXT NOT NULL, `videoPreviewUrl` TEXT, `videoFullUrl` TEXT, `is_watched` INTEGER, `boostExpiredAt` INTEGER NOT NULL, `status` INTEGER, `is_archived` INTEGER NOT NULL, PRIMARY KEY(`recordId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `top_story` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `approvedAt` INTEGER NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // banned_scammer keys on primaryKey, so id alone is not unique. Rows (id "a", primaryKey
        // "k1") and (id "a", primaryKey "k2") can both exist, while a second row with primaryKey
        // "k1" collides with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `banned_scammer` (`id` TEXT NOT NULL, `currentUserId` TEXT NOT NULL, `date` INTEGER, `primaryKey` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_likes` (`userId` TEXT NOT NULL, `avatar` TEXT NOT NULL, PRIMARY KEY(`userId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `story_reactions` (`id` TEXT NOT NULL, `fragmentId` TEXT NOT NULL, `userId` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `viewedAt` INTEGER, `reactionId` TEXT NOT NULL, `fragmentCreatedAt` INTEGER NOT NULL, `previewUrl` TEXT NOT NULL, `reactedTo` TEXT NOT NULL, `isView` INTEGER NOT NULL, `user_isOnline` INTEGER NOT NULL, `user_photoUrl` TEXT NOT NULL, `user_screenname` TEXT NOT NULL, `user_gender` INTEGER NOT NULL, `user_storiesCount` INTEGER NOT NULL, `user_viewedStoriesCount` INTEGER NOT NULL, `user_photoId` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_status` (`id` TEXT NOT NULL, `isPaid` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The key here is an INTEGER column without AUTOINCREMENT, which SQLite treats as an alias
        // of the rowid. This differs from profile_dictionaries further down.
        db.execSQL("CREATE TABLE IF NOT EXISTS `main_user_data` (`id` INTEGER NOT NULL, `userName` TEXT NOT NULL, `userPhotoUrl` TEXT, `authType` TEXT, `login` TEXT, `gender` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // secret_chats, un_blurred_photo, viewed_ai_story, shown_chat_theme_tooltip and
        // reveal_compatibility each hold a single TEXT key column and nothing else. A row only
        // records that its key is present, and inserting the same key twice targets the same row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `secret_chats` (`userId` TEXT NOT NULL, PRIMARY KEY(`userId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `activity` (`id` TEXT NOT NULL, `time` INTEGER, `action` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `senderId` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `un_blurred_photo` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `viewed_ai_story` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `shown_chat_theme_tooltip` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // AUTOINCREMENT makes SQLite assign ever larger ids, tracked in sqlite_sequence, and never
        // reuse a deleted one. DELETE does not reset that counter. After clearAllTables removes
        // rows with ids 1 to 3, the next row SQLite numbers still gets id 4 or higher.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_dictionaries` (`countries` TEXT, `interests` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `build` TEXT, `lookingFor` TEXT, `race` TEXT, `sexualOrientation` TEXT, `covidStatus` TEXT, `religion` TEXT, `pets` TEXT, `politics` TEXT, `zodiacSign` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `reveal_compatibility` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // room_master_table is created here but appears in neither dropAllTables, clearAllTables
        // nor the invalidation tracker list, so it survives both a destructive reset and a clear.
        // INSERT OR REPLACE on the next line rewrites the row with the same id instead of adding a
        // second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // RoomOpenHelper later reads back the identity string written here and compares it with
        // the first string passed after this delegate; the two must be equal.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8845a6ede6453b9975b6b3a3de223708')")
      }

      // Runs when the file has to be rebuilt, before createAllTables runs again. Every DROP uses
      // IF EXISTS, so a table missing from an older file does not stop the reset. No table
      // declares a foreign key, so the drop order has no effect.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `chat_messages`")
        db.execSQL("DROP TABLE IF EXISTS `profile`")
        db.execSQL("DROP TABLE IF EXISTS `scammer`")
        db.execSQL("DROP TABLE IF EXISTS `photos`")
        db.execSQL("DROP TABLE IF EXISTS `my_stories`")
        db.execSQL("DROP TABLE IF EXISTS `top_story`")
        db.execSQL("DROP TABLE IF EXISTS `banned_scammer`")
        db.execSQL("DROP TABLE IF EXISTS `pending_likes`")
        db.execSQL("DROP TABLE IF EXISTS `story_reactions`")
        db.execSQL("DROP TABLE IF EXISTS `payment_status`")
        db.execSQL("DROP TABLE IF EXISTS `main_user_data`")
        db.execSQL("DROP TABLE IF EXISTS `secret_chats`")
        db.execSQL("DROP TABLE IF EXISTS `activity`")
        db.execSQL("DROP TABLE IF EXISTS `un_blurred_photo`")
        db.execSQL("DROP TABLE IF EXISTS `viewed_ai_story`")
        db.execSQL("DROP TABLE IF EXISTS `shown_chat_theme_tooltip`")
        db.execSQL("DROP TABLE IF EXISTS `profile_dictionaries`")
        db.execSQL("DROP TABLE IF EXISTS `reveal_compatibility`")
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            // the callbacks' handler for a destructive migration is empty
          }
        }
      }

      // Runs once for a new file, after createAllTables. Apart from walking the registered
      // callbacks it does nothing, so a new database starts with every table empty.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            // the callbacks' creation handler is empty
          }
        }
      }

      // Stores the open connection in the base-class field and sets up change tracking on it
      // before any registered callback sees onOpen. Moving the callback loop above these two lines
      // would let callbacks run against a database whose tracker is not yet initialised.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            // Callbacks are called in list order, and each receives the same open db.
            mCallbacks!![_i].onOpen(db)
          }
        }
      }

      // Runs before any migration step and clears FTS sync triggers. No table in this schema is
      // declared as FTS, which matches the empty shadow-table map in createInvalidationTracker.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing runs after migrations, so any data fix-up has to live inside the migrations
      // themselves.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each of the 18 tables in creation order, reads the live
      // one with TableInfo.read and compares the two. The first inequality returns a failed result
      // showing Expected and Found, and later tables are not examined. For example, if a migration
      // leaves chat_messages.story_id NOT NULL, the expected column has notNull false and the read
      // one true, so the result names chat_messages.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // none of the tables has foreign keys or indices, so those sets stay empty
        val _columnsChatMessages: HashMap<String, TableInfo.Column> = HashMap(27)
        // The arguments are the column name, the declared type, notNull, and the position in the
        // primary key (1 for the single key column, 0 for all others). The null default means no
        // DEFAULT clause is expected.
        _columnsChatMessages.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsChatMessages.put("from_id", TableInfo.Column("from_id", "TEXT", true, 0, null, 1))
        _columnsChatMessages.put("to_id", TableInfo.Column("to_id", "TEXT", true, 0, null, 1))
        _columnsChatMessages.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, 1))
        _columnsChatMessages.put("subject", TableInfo.Column("subject", "TEXT", true, 0, null, 1))
        _columnsChatMessages.put("message", TableInfo.Column("message", "TEXT", true, 0, null, 1))
        _columnsChatMessages.put("read", TableInfo.Column("read", "INTEGER", true, 0, null, 1))
        _columnsChatMessages.put("msgType", TableInfo.Column("msgType", "TEXT", true, 0, null, 1))
        // story_id is the first nullable column, matching its declaration without NOT NULL in
        // createAllTables. Each false that follows marks another such column.
        _columnsChatMessages.put("story_id", TableInfo.Column("story_id", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("source_id", TableInfo.Column("source_id", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("call_duration", TableInfo.Column("call_duration", "INTEGER", false, 0,
            null, 1))
        _columnsChatMessages.put("isPending", TableInfo.Column("isPending", "INTEGER", true, 0, null, 1))
        _columnsChatMessages.put("isSuspiciousMessage", TableInfo.Column("isSuspiciousMessage", "INTEGER",
            true, 0, null, 1))
        _columnsChatMessages.put("isSuspiciousChecked", TableInfo.Column("isSuspiciousChecked", "INTEGER",
            true, 0, null, 1))
        _columnsChatMessages.put("messageStatus", TableInfo.Column("messageStatus", "TEXT", true, 0, null,
            1))
        _columnsChatMessages.put("message_id", TableInfo.Column("message_id", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("photo_id", TableInfo.Column("photo_id", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("full_size", TableInfo.Column("full_size", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("approved", TableInfo.Column("approved", "INTEGER", false, 0, null, 1))
        _columnsChatMessages.put("level", TableInfo.Column("level", "INTEGER", false, 0, null, 1))
        _columnsChatMessages.put("video_isApproved", TableInfo.Column("video_isApproved", "INTEGER", false,
            0, null, 1))
        _columnsChatMessages.put("video_preview", TableInfo.Column("video_preview", "TEXT", false, 0, null,
            1))
        _columnsChatMessages.put("video_video", TableInfo.Column("video_video", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("video_slideshow", TableInfo.Column("video_slideshow", "TEXT", false, 0,
            null, 1))
        _columnsChatMessages.put("video_approved", TableInfo.Column("video_approved", "INTEGER", false, 0,
            null, 1))
        _columnsChatMessages.put("video_level", TableInfo.Column("video_level", "INTEGER", false, 0, null,
            1))
        // A HashSet<Nothing> can hold no element at all. A foreign key could only be added after
        // changing this set's type to the library's foreign-key class, and the same holds for
        // every table's foreign-key set below.
        val _foreignKeysChatMessages: HashSet<Nothing> = HashSet(0)
        val _indicesChatMessages: HashSet<TableInfo.Index> = HashSet(0)
        val _infoChatMessages: TableInfo = TableInfo("chat_messages", _columnsChatMessages,
            _foreignKeysChatMessages, _indicesChatMessages)
        // Reads the columns of the live table from the open file. A table that does not exist
        // reads back with no columns and so fails the equality check on the next line.
        val _existingChatMessages: TableInfo = TableInfo.read(db, "chat_messages")
        if (!_infoChatMessages.equals(_existingChatMessages)) {
          // The message names the mapped class and prints both descriptions. RoomOpenHelper turns
          // a false result into an exception, so opening stops at this table.
          return RoomOpenHelper.ValidationResult(false,
              "chat_messages(com.priteno.server.model.chats.ChatMessage).\n Expected:\n" +
              _infoChatMessages + "\n Found:\n" + _existingChatMessages)
        }
        val _columnsProfile: HashMap<String, TableInfo.Column> = HashMap(27)
        _columnsProfile.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsProfile.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsProfile.put("isOnline", TableInfo.Column("isOnline", "INTEGER", true, 0, null, 1))
        _columnsProfile.put("gender", TableInfo.Column("gender", "INTEGER", true, 0, null, 1))
        _columnsProfile.put("reportedUser", TableInfo.Column("reportedUser", "INTEGER", true, 0, null, 1))
        _columnsProfile.put("blockedUser", TableInfo.Column("blockedUser", "INTEGER", true, 0, null, 1))
        _columnsProfile.put("blockedByUser", TableInfo.Column("blockedByUser", "INTEGER", true, 0, null, 1))
        _columnsProfile.put("reportedByUser", TableInfo.Column("reportedByUser", "INTEGER", true, 0, null,
            1))
        _columnsProfile.put("isMatchedUser", TableInfo.Column("isMatchedUser", "INTEGER", true, 0, null, 1))
        _columnsProfile.put("age", TableInfo.Column("age", "INTEGER", true, 0, null, 1))
        _columnsProfile.put("country", TableInfo.Column("country", "TEXT", true, 0, null, 1))
        _columnsProfile.put("city", TableInfo.Column("city", "TEXT", true, 0, null, 1))
        _columnsProfile.put("countryCode", TableInfo.Column("countryCode", "TEXT", false, 0, null, 1))
        _columnsProfile.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsProfile.put("isLiked", TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1))
        _columnsProfile.put("isScammer", TableInfo.Column("isScammer", "INTEGER", true, 0, null, 1))
        _columnsProfile.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        _columnsProfile.put("interests", TableInfo.Column("interests", "TEXT", false, 0, null, 1))
        _columnsProfile.put("skipped", TableInfo.Column("skipped", "INTEGER", true, 0, null, 1))
        // responseRate and bonusResponseRate are the only REAL columns. A migration that recreated
        // either one with another type fails the profile check here.
        _columnsProfile.put("responseRate", TableInfo.Column("responseRate", "REAL", true, 0, null, 1))
        _columnsProfile.put("bonusResponseRate", TableInfo.Column("bonusResponseRate", "REAL", true, 0,
            null, 1))
        _columnsProfile.put("isRevealed", TableInfo.Column("isRevealed", "INTEGER", true, 0, null, 1))
        _columnsProfile.put("zodiacId", TableInfo.Column("zodiacId", "TEXT", false, 0, null, 1))
        _columnsProfile.put("race_id", TableInfo.Column("race_id", "TEXT", false, 0, null, 1))
        _columnsProfile.put("race_title", TableInfo.Column("race_title", "TEXT", false, 0, null, 1))
        _columnsProfile.put("build_id", TableInfo.Column("build_id", "TEXT", false, 0, null, 1))
        _columnsProfile.put("build_title", TableInfo.Column("build_title", "TEXT", false, 0, null, 1))
        val _foreignKeysProfile: HashSet<Nothing> = HashSet(0)
        val _indicesProfile: HashSet<TableInfo.Index> = HashSet(0)
        val _infoProfile: TableInfo = TableInfo("profile", _columnsProfile, _foreignKeysProfile,
            _indicesProfile)
        val _existingProfile: TableInfo = TableInfo.read(db, "profile")
        if (!_infoProfile.equals(_existingProfile)) {
          return RoomOpenHelper.ValidationResult(false,
              "profile(com.priteno.server.model.profile.ProfileTable).\n Expected:\n" +
              _infoProfile + "\n Found:\n" + _existingProfile)
        }
        // scammer keys on id alone, unlike banned_scammer. photoUrl, location and date are
        // nullable, while currentUserId, screenName and gender are required.
        val _columnsScammer: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsScammer.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsScammer.put("currentUserId", TableInfo.Column("currentUserId", "TEXT", true, 0, null, 1))
        _columnsScammer.put("screenName", TableInfo.Column("screenName", "TEXT", true, 0, null, 1))
        _columnsScammer.put("photoUrl", TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1))
        _columnsScammer.put("location", TableInfo.Column("location", "TEXT", false, 0, null, 1))
        _columnsScammer.put("date", TableInfo.Column("date", "INTEGER", false, 0, null, 1))
        _columnsScammer.put("gender", TableInfo.Column("gender", "INTEGER", true, 0, null, 1))
        val _foreignKeysScammer: HashSet<Nothing> = HashSet(0)
        val _indicesScammer: HashSet<TableInfo.Index> = HashSet(0)
        val _infoScammer: TableInfo = TableInfo("scammer", _columnsScammer, _foreignKeysScammer,
            _indicesScammer)
        val _existingScammer: TableInfo = TableInfo.read(db, "scammer")
        if (!_infoScammer.equals(_existingScammer)) {
          return RoomOpenHelper.ValidationResult(false,
              "scammer(com.priteno.model.ScammerUser).\n Expected:\n" + _infoScammer +
              "\n Found:\n" + _existingScammer)
        }
        val _columnsPhotos: HashMap<String, TableInfo.Column> = HashMap(7)
        // is_Primary comes before the key column id, as in the CREATE statement. Because columns
        // sit in a name-keyed map, moving it would not change the result of the check.
        _columnsPhotos.put("is_Primary", TableInfo.Column("is_Primary", "INTEGER", true, 0, null, 1))
        _columnsPhotos.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsPhotos.put("isPendingDelete", TableInfo.Column("isPendingDelete", "INTEGER", true, 0, null,
            1))
        _columnsPhotos.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, 1))
        _columnsPhotos.put("profileId", TableInfo.Column("profileId", "TEXT", true, 0, null, 1))
        _columnsPhotos.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        _columnsPhotos.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysPhotos: HashSet<Nothing> = HashSet(0)
        val _indicesPhotos: HashSet<TableInfo.Index> = HashSet(0)
        val _infoPhotos: TableInfo = TableInfo("photos", _columnsPhotos, _foreignKeysPhotos,
            _indicesPhotos)
        val _existingPhotos: TableInfo = TableInfo.read(db, "photos")
        if (!_infoPhotos.equals(_existingPhotos)) {
          return RoomOpenHelper.ValidationResult(false,
              "photos(com.priteno.server.model.profile.PhotoTable).\n Expected:\n" +
              _infoPhotos + "\n Found:\n" + _existingPhotos)
        }
        // my_stories has 17 columns. Only videoPreviewUrl, videoFullUrl, is_watched and status are
        // nullable.
        val _columnsMyStories: HashMap<String, TableInfo.Column> = HashMap(17)
        _columnsMyStories.put("amountEmotion", TableInfo.Column("amountEmotion", "INTEGER", true, 0, null,
            1))
        _columnsMyStories.put("amountLike", TableInfo.Column("amountLike", "INTEGER", true, 0, null, 1))
        _columnsMyStories.put("amountView", TableInfo.Column("amountView", "INTEGER", true, 0, null, 1))
        _columnsMyStories.put("approvedAt", TableInfo.Column("approvedAt", "INTEGER", true, 0, null, 1))
        _columnsMyStories.put("smallPreviewUrl", TableInfo.Column("smallPreviewUrl", "TEXT", true, 0, null,
            1))
        _columnsMyStories.put("bigPreviewUrl", TableInfo.Column("bigPreviewUrl", "TEXT", true, 0, null, 1))
        _columnsMyStories.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1))
        _columnsMyStories.put("sourceId", TableInfo.Column("sourceId", "TEXT", true, 0, null, 1))
        _columnsMyStories.put("sourceType", TableInfo.Column("sourceType", "INTEGER", true, 0, null, 1))
        // recordId carries key position 1, mirroring PRIMARY KEY(`recordId`); this table has no
        // column named id.
        _columnsMyStories.put("recordId", TableInfo.Column("recordId", "TEXT", true, 1, null, 1))
        _columnsMyStories.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, 1))
        _columnsMyStories.put("videoPreviewUrl", TableInfo.Column("videoPreviewUrl", "TEXT", false, 0,
            null, 1))
        _columnsMyStories.put("videoFullUrl", TableInfo.Column("videoFullUrl", "TEXT", false, 0, null, 1))
        _columnsMyStories.put("is_watched", TableInfo.Column("is_watched", "INTEGER", false, 0, null, 1))
        _columnsMyStories.put("boostExpiredAt", TableInfo.Column("boostExpiredAt", "INTEGER", true, 0, null,
            1))
        _columnsMyStories.put("status", TableInfo.Column("status", "INTEGER", false, 0, null, 1))
        _columnsMyStories.put("is_archived", TableInfo.Column("is_archived", "INTEGER", true, 0, null, 1))
        val _foreignKeysMyStories: HashSet<Nothing> = HashSet(0)
        val _indicesMyStories: HashSet<TableInfo.Index> = HashSet(0)
        val _infoMyStories: TableInfo = TableInfo("my_stories", _columnsMyStories,
            _foreignKeysMyStories, _indicesMyStories)
        val _existingMyStories: TableInfo = TableInfo.read(db, "my_stories")
        if (!_infoMyStories.equals(_existingMyStories)) {
          return RoomOpenHelper.ValidationResult(false,
              "my_stories(com.priteno.server.model.story.MyArchiveStoryFragment).\n Expected:\n" +
              _infoMyStories + "\n Found:\n" + _existingMyStories)
        }
        // top_story keys on id, while recordId is an ordinary NOT NULL column, so several
        // top_story rows can share the same recordId.
        val _columnsTopStory: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsTopStory.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsTopStory.put("recordId", TableInfo.Column("recordId", "TEXT", true, 0, null, 1))
        _columnsTopStory.put("approvedAt", TableInfo.Column("approvedAt", "INTEGER", true, 0, null, 1))
        _columnsTopStory.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, 1))
        val _foreignKeysTopStory: HashSet<Nothing> = HashSet(0)
        val _indicesTopStory: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTopStory: TableInfo = TableInfo("top_story", _columnsTopStory,
            _foreignKeysTopStory, _indicesTopStory)
        val _existingTopStory: TableInfo = TableInfo.read(db, "top_story")
        if (!_infoTopStory.equals(_existingTopStory)) {
          return RoomOpenHelper.ValidationResult(false,
              "top_story(com.priteno.model.TopStory).\n Expected:\n" + _infoTopStory +
              "\n Found:\n" + _existingTopStory)
        }
        val _columnsBannedScammer: HashMap<String, TableInfo.Column> = HashMap(4)
        // id has key position 0 here, and primaryKey has position 1 on the line with primaryKey
        // below, mirroring PRIMARY KEY(`primaryKey`) in createAllTables.
        _columnsBannedScammer.put("id", TableInfo.Column("id", "TEXT", true, 0, null, 1))
        _columnsBannedScammer.put("currentUserId", TableInfo.Column("currentUserId", "TEXT", true, 0,
            null, 1))
        _columnsBannedScammer.put("date", TableInfo.Column("date", "INTEGER", false, 0, null, 1))
        _columnsBannedScammer.put("primaryKey", TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1))
        val _foreignKeysBannedScammer: HashSet<Nothing> = HashSet(0)
        val _indicesBannedScammer: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBannedScammer: TableInfo = TableInfo("banned_scammer", _columnsBannedScammer,
            _foreignKeysBannedScammer, _indicesBannedScammer)
        val _existingBannedScammer: TableInfo = TableInfo.read(db, "banned_scammer")
        if (!_infoBannedScammer.equals(_existingBannedScammer)) {
          return RoomOpenHelper.ValidationResult(false,
              "banned_scammer(com.priteno.model.BannedScammerUser).\n Expected:\n" +
              _infoBannedScammer + "\n Found:\n" + _existingBannedScammer)
        }
        // Both pending_likes columns are NOT NULL, so an insert with a null avatar fails on
        // SQLite's NOT NULL constraint rather than storing an empty value.
        val _columnsPendingLikes: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsPendingLikes.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, 1))
        _columnsPendingLikes.put("avatar", TableInfo.Column("avatar", "TEXT", true, 0, null, 1))
        val _foreignKeysPendingLikes: HashSet<Nothing> = HashSet(0)
        val _indicesPendingLikes: HashSet<TableInfo.Index> = HashSet(0)
        val _infoPendingLikes: TableInfo = TableInfo("pending_likes", _columnsPendingLikes,
            _foreignKeysPendingLikes, _indicesPendingLikes)
        val _existingPendingLikes: TableInfo = TableInfo.read(db, "pending_likes")
        if (!_infoPendingLikes.equals(_existingPendingLikes)) {
          return RoomOpenHelper.ValidationResult(false,
              "pending_likes(com.priteno.server.model.likebook.PendingLike).\n Expected:\n" +
              _infoPendingLikes + "\n Found:\n" + _existingPendingLikes)
        }
        // story_reactions has 18 columns, and only viewedAt and user_photoId may hold null.
        val _columnsStoryReactions: HashMap<String, TableInfo.Column> = HashMap(18)
        _columnsStoryReactions.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsStoryReactions.put("fragmentId", TableInfo.Column("fragmentId", "TEXT", true, 0, null, 1))
        _columnsStoryReactions.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, 1))
        _columnsStoryReactions.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null, 1))
        _columnsStoryReactions.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1))
        _columnsStoryReactions.put("viewedAt", TableInfo.Column("viewedAt", "INTEGER", false, 0, null, 1))
        _columnsStoryReactions.put("reactionId", TableInfo.Column("reactionId", "TEXT", true, 0, null, 1))
        _columnsStoryReactions.put("fragmentCreatedAt", TableInfo.Column("fragmentCreatedAt", "INTEGER",
            true, 0, null, 1))
        _columnsStoryReactions.put("previewUrl", TableInfo.Column("previewUrl", "TEXT", true, 0, null, 1))
        _columnsStoryReactions.put("reactedTo", TableInfo.Column("reactedTo", "TEXT", true, 0, null, 1))
        _columnsStoryReactions.put("isView", TableInfo.Column("isView", "INTEGER", true, 0, null, 1))
        _columnsStoryReactions.put("user_isOnline", TableInfo.Column("user_isOnline", "INTEGER", true, 0,
            null, 1))
        _columnsStoryReactions.put("user_photoUrl", TableInfo.Column("user_photoUrl", "TEXT", true, 0,
            null, 1))
        _columnsStoryReactions.put("user_screenname", TableInfo.Column("user_screenname", "TEXT", true, 0,
            null, 1))
        _columnsStoryReactions.put("user_gender", TableInfo.Column("user_gender", "INTEGER", true, 0, null,
            1))
        _columnsStoryReactions.put("user_storiesCount", TableInfo.Column("user_storiesCount", "INTEGER",
            true, 0, null, 1))
        _columnsStoryReactions.put("user_viewedStoriesCount",
            TableInfo.Column("user_viewedStoriesCount", "INTEGER", true, 0, null, 1))
        _columnsStoryReactions.put("user_photoId", TableInfo.Column("user_photoId", "TEXT", false, 0, null,
            1))
        val _foreignKeysStoryReactions: HashSet<Nothing> = HashSet(0)
        val _indicesStoryReactions: HashSet<TableInfo.Index> = HashSet(0)
        val _infoStoryReactions: TableInfo = TableInfo("story_reactions", _columnsStoryReactions,
            _foreignKeysStoryReactions, _indicesStoryReactions)
        val _existingStoryReactions: TableInfo = TableInfo.read(db, "story_reactions")
        if (!_infoStoryReactions.equals(_existingStoryReactions)) {
          return RoomOpenHelper.ValidationResult(false,
              "story_reactions(com.priteno.server.model.story.StoryViewReaction).\n Expected:\n" +
              _infoStoryReactions + "\n Found:\n" + _existingStoryReactions)
        }
        val _columnsPaymentStatus: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsPaymentStatus.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsPaymentStatus.put("isPaid", TableInfo.Column("isPaid", "INTEGER", true, 0, null, 1))
        val _foreignKeysPaymentStatus: HashSet<Nothing> = HashSet(0)
        val _indicesPaymentStatus: HashSet<TableInfo.Index> = HashSet(0)
        val _infoPaymentStatus: TableInfo = TableInfo("payment_status", _columnsPaymentStatus,
            _foreignKeysPaymentStatus, _indicesPaymentStatus)
        val _existingPaymentStatus: TableInfo = TableInfo.read(db, "payment_status")
        if (!_infoPaymentStatus.equals(_existingPaymentStatus)) {
          return RoomOpenHelper.ValidationResult(false,
              "payment_status(com.priteno.model.payment.PaymentStatus).\n Expected:\n" +
              _infoPaymentStatus + "\n Found:\n" + _existingPaymentStatus)
        }
        // main_user_data and profile_dictionaries are the only tables whose key is an INTEGER
        // rather than TEXT.
        val _columnsMainUserData: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsMainUserData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsMainUserData.put("userName", TableInfo.Column("userName", "TEXT", true, 0, null, 1))
        _columnsMainUserData.put("userPhotoUrl", TableInfo.Column("userPhotoUrl", "TEXT", false, 0, null,
            1))
        _columnsMainUserData.put("authType", TableInfo.Column("authType", "TEXT", false, 0, null, 1))
        _columnsMainUserData.put("login", TableInfo.Column("login", "TEXT", false, 0, null, 1))
        _columnsMainUserData.put("gender", TableInfo.Column("gender", "INTEGER", true, 0, null, 1))
        val _foreignKeysMainUserData: HashSet<Nothing> = HashSet(0)
        val _indicesMainUserData: HashSet<TableInfo.Index> = HashSet(0)
        val _infoMainUserData: TableInfo = TableInfo("main_user_data", _columnsMainUserData,
            _foreignKeysMainUserData, _indicesMainUserData)
        val _existingMainUserData: TableInfo = TableInfo.read(db, "main_user_data")
        if (!_infoMainUserData.equals(_existingMainUserData)) {
          return RoomOpenHelper.ValidationResult(false,
              "main_user_data(com.priteno.model.MainUserData).\n Expected:\n" +
              _infoMainUserData + "\n Found:\n" + _existingMainUserData)
        }
        val _columnsSecretChats: HashMap<String, TableInfo.Column> = HashMap(1)
        _columnsSecretChats.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, 1))
        val _foreignKeysSecretChats: HashSet<Nothing> = HashSet(0)
        val _indicesSecretChats: HashSet<TableInfo.Index> = HashSet(0)
        val _infoSecretChats: TableInfo = TableInfo("secret_chats", _columnsSecretChats,
            _foreignKeysSecretChats, _indicesSecretChats)
        val _existingSecretChats: TableInfo = TableInfo.read(db, "secret_chats")
        if (!_infoSecretChats.equals(_existingSecretChats)) {
          return RoomOpenHelper.ValidationResult(false,
              "secret_chats(com.priteno.server.model.chats.SecretChat).\n Expected:\n" +
              _infoSecretChats + "\n Found:\n" + _existingSecretChats)
        }
        // In activity, time is the only nullable column; action, isNew and senderId must always be
        // set.
        val _columnsActivity: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsActivity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsActivity.put("time", TableInfo.Column("time", "INTEGER", false, 0, null, 1))
        _columnsActivity.put("action", TableInfo.Column("action", "TEXT", true, 0, null, 1))
        _columnsActivity.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null, 1))
        _columnsActivity.put("senderId", TableInfo.Column("senderId", "TEXT", true, 0, null, 1))
        val _foreignKeysActivity: HashSet<Nothing> = HashSet(0)
        val _indicesActivity: HashSet<TableInfo.Index> = HashSet(0)
        val _infoActivity: TableInfo = TableInfo("activity", _columnsActivity, _foreignKeysActivity,
            _indicesActivity)
        val _existingActivity: TableInfo = TableInfo.read(db, "activity")
        if (!_infoActivity.equals(_existingActivity)) {
          return RoomOpenHelper.ValidationResult(false,
              "activity(com.priteno.server.model.profile.Activity).\n Expected:\n" +
              _infoActivity + "\n Found:\n" + _existingActivity)
        }
        val _columnsUnBlurredPhoto: HashMap<String, TableInfo.Column> = HashMap(1)
        _columnsUnBlurredPhoto.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        val _foreignKeysUnBlurredPhoto: HashSet<Nothing> = HashSet(0)
        val _indicesUnBlurredPhoto: HashSet<TableInfo.Index> = HashSet(0)
        val _infoUnBlurredPhoto: TableInfo = TableInfo("un_blurred_photo", _columnsUnBlurredPhoto,
            _foreignKeysUnBlurredPhoto, _indicesUnBlurredPhoto)
        val _existingUnBlurredPhoto: TableInfo = TableInfo.read(db, "un_blurred_photo")
        if (!_infoUnBlurredPhoto.equals(_existingUnBlurredPhoto)) {
          return RoomOpenHelper.ValidationResult(false,
              "un_blurred_photo(com.priteno.model.UnBlurredPhoto).\n Expected:\n" +
              _infoUnBlurredPhoto + "\n Found:\n" + _existingUnBlurredPhoto)
        }
        val _columnsViewedAiStory: HashMap<String, TableInfo.Column> = HashMap(1)
        _columnsViewedAiStory.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        val _foreignKeysViewedAiStory: HashSet<Nothing> = HashSet(0)
        val _indicesViewedAiStory: HashSet<TableInfo.Index> = HashSet(0)
        val _infoViewedAiStory: TableInfo = TableInfo("viewed_ai_story", _columnsViewedAiStory,
            _foreignKeysViewedAiStory, _indicesViewedAiStory)
        val _existingViewedAiStory: TableInfo = TableInfo.read(db, "viewed_ai_story")
        if (!_infoViewedAiStory.equals(_existingViewedAiStory)) {
          return RoomOpenHelper.ValidationResult(false,
              "viewed_ai_story(com.priteno.model.ViewedAiStory).\n Expected:\n" +
              _infoViewedAiStory + "\n Found:\n" + _existingViewedAiStory)
        }
        val _columnsShownChatThemeTooltip: HashMap<String, TableInfo.Column> = HashMap(1)
        _columnsShownChatThemeTooltip.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        val _foreignKeysShownChatThemeTooltip: HashSet<Nothing> = HashSet(0)
        val _indicesShownChatThemeTooltip: HashSet<TableInfo.Index> = HashSet(0)
        val _infoShownChatThemeTooltip: TableInfo = TableInfo("shown_chat_theme_tooltip",
            _columnsShownChatThemeTooltip, _foreignKeysShownChatThemeTooltip,
            _indicesShownChatThemeTooltip)
        val _existingShownChatThemeTooltip: TableInfo = TableInfo.read(db, "shown_chat_theme_tooltip")
        if (!_infoShownChatThemeTooltip.equals(_existingShownChatThemeTooltip)) {
          return RoomOpenHelper.ValidationResult(false,
              "shown_chat_theme_tooltip(com.priteno.model.ShownChatThemeTooltip).\n Expected:\n" +
              _infoShownChatThemeTooltip + "\n Found:\n" + _existingShownChatThemeTooltip)
        }
        // Every profile_dictionaries column except id is nullable, so a row may exist with all of
        // its list columns empty.
        val _columnsProfileDictionaries: HashMap<String, TableInfo.Column> = HashMap(12)
        _columnsProfileDictionaries.put("countries", TableInfo.Column("countries", "TEXT", false, 0, null,
            1))
        _columnsProfileDictionaries.put("interests", TableInfo.Column("interests", "TEXT", false, 0, null,
            1))
        // AUTOINCREMENT is not part of a column description, so this check would still pass if
        // AUTOINCREMENT were dropped from the CREATE statement. Only the type, NOT NULL flag and
        // key position are compared.
        _columnsProfileDictionaries.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsProfileDictionaries.put("build", TableInfo.Column("build", "TEXT", false, 0, null, 1))
        _columnsProfileDictionaries.put("lookingFor", TableInfo.Column("lookingFor", "TEXT", false, 0,
            null, 1))
        _columnsProfileDictionaries.put("race", TableInfo.Column("race", "TEXT", false, 0, null, 1))
        _columnsProfileDictionaries.put("sexualOrientation", TableInfo.Column("sexualOrientation", "TEXT",
            false, 0, null, 1))
        _columnsProfileDictionaries.put("covidStatus", TableInfo.Column("covidStatus", "TEXT", false, 0,
            null, 1))
        _columnsProfileDictionaries.put("religion", TableInfo.Column("religion", "TEXT", false, 0, null, 1))
        _columnsProfileDictionaries.put("pets", TableInfo.Column("pets", "TEXT", false, 0, null, 1))
        _columnsProfileDictionaries.put("politics", TableInfo.Column("politics", "TEXT", false, 0, null, 1))
        _columnsProfileDictionaries.put("zodiacSign", TableInfo.Column("zodiacSign", "TEXT", false, 0,
            null, 1))
        val _foreignKeysProfileDictionaries: HashSet<Nothing> = HashSet(0)
        val _indicesProfileDictionaries: HashSet<TableInfo.Index> = HashSet(0)
        val _infoProfileDictionaries: TableInfo = TableInfo("profile_dictionaries",
            _columnsProfileDictionaries, _foreignKeysProfileDictionaries,
            _indicesProfileDictionaries)
        val _existingProfileDictionaries: TableInfo = TableInfo.read(db, "profile_dictionaries")
        if (!_infoProfileDictionaries.equals(_existingProfileDictionaries)) {
          return RoomOpenHelper.ValidationResult(false,
              "profile_dictionaries(com.priteno.server.model.profile.ProfileDictionaries).\n Expected:\n" +
              _infoProfileDictionaries + "\n Found:\n" + _existingProfileDictionaries)
        }
        val _columnsRevealCompatibility: HashMap<String, TableInfo.Column> = HashMap(1)
        _columnsRevealCompatibility.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        val _foreignKeysRevealCompatibility: HashSet<Nothing> = HashSet(0)
        val _indicesRevealCompatibility: HashSet<TableInfo.Index> = HashSet(0)
        val _infoRevealCompatibility: TableInfo = TableInfo("reveal_compatibility",
            _columnsRevealCompatibility, _foreignKeysRevealCompatibility,
            _indicesRevealCompatibility)
        val _existingRevealCompatibility: TableInfo = TableInfo.read(db, "reveal_compatibility")
        if (!_infoRevealCompatibility.equals(_existingRevealCompatibility)) {
          return RoomOpenHelper.ValidationResult(false,
              "reveal_compatibility(com.priteno.model.RevealCompatibility).\n Expected:\n" +
              _infoRevealCompatibility + "\n Found:\n" + _existingRevealCompatibility)
        }
        // Reached only when all 18 comparisons have passed; a successful result carries no
        // message.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "8845a6ede6453b9975b6b3a3de223708", "66c53625a666862be0e83b12c6dad6ca")
    // The builder gets the context, config.name and the callback object above.
    // config.sqliteOpenHelperFactory then turns the finished configuration into the helper that is
    // returned.
    val _context: Context = config.context
    val _sqliteConfigBuilder: SupportSQLiteOpenHelper.Configuration.Builder = SupportSQLiteOpenHelper.Configuration.builder(_context)
    _sqliteConfigBuilder.name(config.name)
    _sqliteConfigBuilder.callback(_openCallback)
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = _sqliteConfigBuilder.build()
    // If the configuration has no factory, !! throws a NullPointerException here. Otherwise the
    // factory's helper is returned unchanged, and the base class opens the file through it later.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * Observers can only be attached to the 18 names listed here; the tracker rejects any other
   * table name. Both maps are empty because no table has FTS shadow tables and no views are
   * defined.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_messages", "profile",
        "scammer", "photos", "my_stories", "top_story", "banned_scammer", "pending_likes",
        "story_reactions", "payment_status", "main_user_data", "secret_chats", "activity",
        "un_blurred_photo", "viewed_ai_story", "shown_chat_theme_tooltip", "profile_dictionaries",
        "reveal_compatibility")
  }

  /**
   * Empties every table except room_master_table in one transaction, then checkpoints and compacts
   * the file.
   */
  public override fun clearAllTables() {
    // Rejects calls from the main thread, so callers must run this off the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The 18 DELETEs commit together. If any of them throws, setTransactionSuccessful is skipped
      // and endTransaction in finally rolls all of them back, so no partial clear is committed.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `chat_messages`")
      _db.execSQL("DELETE FROM `profile`")
      _db.execSQL("DELETE FROM `scammer`")
      _db.execSQL("DELETE FROM `photos`")
      _db.execSQL("DELETE FROM `my_stories`")
      _db.execSQL("DELETE FROM `top_story`")
      _db.execSQL("DELETE FROM `banned_scammer`")
      _db.execSQL("DELETE FROM `pending_likes`")
      _db.execSQL("DELETE FROM `story_reactions`")
      _db.execSQL("DELETE FROM `payment_status`")
      _db.execSQL("DELETE FROM `main_user_data`")
      _db.execSQL("DELETE FROM `secret_chats`")
      _db.execSQL("DELETE FROM `activity`")
      _db.execSQL("DELETE FROM `un_blurred_photo`")
      _db.execSQL("DELETE FROM `viewed_ai_story`")
      _db.execSQL("DELETE FROM `shown_chat_theme_tooltip`")
      _db.execSQL("DELETE FROM `profile_dictionaries`")
      _db.execSQL("DELETE FROM `reveal_compatibility`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full checkpoint copies write-ahead-log pages into the main file before VACUUM. The query
      // returns a cursor, which is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If the caller had a transaction open around
      // clearAllTables, endTransaction only closed the inner level, so VACUUM is skipped and the
      // freed pages stay in the file.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is given back.
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each of the 17 DAO interfaces to the converter classes its implementation reports. The
   * base class uses this map to match required converters against those supplied in the
   * configuration.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(MessageDAO::class.java, MessageDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProfileDAO::class.java, ProfileDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(ScammerDAO::class.java, ScammerDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(MyStoriesDAO::class.java, MyStoriesDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(TopStoryDAO::class.java, TopStoryDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(BannedUsersDAO::class.java, BannedUsersDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(PendingLikedUserDAO::class.java,
        PendingLikedUserDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(StoryViewReactionDAO::class.java,
        StoryViewReactionDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(PaymentStatusDAO::class.java,
        PaymentStatusDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(MainUserDAO::class.java, MainUserDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(SecretChatsDAO::class.java, SecretChatsDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(ActivitiesDAO::class.java, ActivitiesDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(UnBlurredPhotoDao::class.java,
        UnBlurredPhotoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ViewedAiStoriesDAO::class.java,
        ViewedAiStoriesDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(ShownChatThemeTooltipDao::class.java,
        ShownChatThemeTooltipDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DictionariesDAO::class.java,
        DictionariesDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(RevealCompatibilityDao::class.java,
        RevealCompatibilityDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so the map handed to getAutoMigrations has nothing to
   * supply.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations are declared. Reaching version 45 from an older file depends on
   * migrations added in the configuration or on a destructive reset through dropAllTables.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // Spreading an empty array yields an empty fixed-size list.
    return Arrays.asList<Migration>(*arrayOf<Migration>())
  }

  /**
   * Each accessor returns its lazy field's value. The first call builds the DAO, and every later
   * call on the same AppDB_Impl returns that same object.
   */
  public override fun messageDao(): MessageDAO = _messageDAO.value

  public override fun profileDao(): ProfileDAO = _profileDAO.value

  public override fun scammersDAO(): ScammerDAO = _scammerDAO.value

  public override fun myStoriesDAO(): MyStoriesDAO = _myStoriesDAO.value

  public override fun topStoryDAO(): TopStoryDAO = _topStoryDAO.value

  public override fun bannedScammersDAO(): BannedUsersDAO = _bannedUsersDAO.value

  public override fun pendingLikeDAO(): PendingLikedUserDAO = _pendingLikedUserDAO.value

  public override fun storyViewReactionDAO(): StoryViewReactionDAO = _storyViewReactionDAO.value

  public override fun paymentStatusDAO(): PaymentStatusDAO = _paymentStatusDAO.value

  public override fun mainUserDAO(): MainUserDAO = _mainUserDAO.value

  public override fun secretChatsDAO(): SecretChatsDAO = _secretChatsDAO.value

  public override fun activitiesDAO(): ActivitiesDAO = _activitiesDAO.value

  public override fun unBlurredPhotoDAO(): UnBlurredPhotoDao = _unBlurredPhotoDao.value

  public override fun viewedAiStoriesDAO(): ViewedAiStoriesDAO = _viewedAiStoriesDAO.value

  public override fun shownChatThemeTooltipDao(): ShownChatThemeTooltipDao =
      _shownChatThemeTooltipDao.value

  public override fun profileDictionariesDao(): DictionariesDAO = _dictionariesDAO.value

  public override fun revealCompatibilityDao(): RevealCompatibilityDao =
      _revealCompatibilityDao.value
}
