/*
 * Implements SharedDB for Room, covering one table, main_user_data, at schema version 1. The
 * delegate from createOpenDelegate does three jobs: it creates the table and the room_master_table
 * hash row on a new file, checks the columns on disk against the expected layout, and starts the
 * invalidation tracker on each open. The tracker from createInvalidationTracker watches only
 * main_user_data. mainUserDAO hands out one MainUserDAO_Impl bound to this database, created on
 * its first call.
 */
package com.priteno.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection

import com.priteno.db.dao.MainUserDAO
import com.priteno.db.dao.MainUserDAO_Impl

import androidx.sqlite.execSQL

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class SharedDB_Impl : SharedDB() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to mainUserDAO still share
   * one DAO instance.
   */
  private val _mainUserDAO: Lazy<MainUserDAO> = lazy { MainUserDAO_Impl(this) }

  override fun clearAllTables() {
    // Deletes the rows of main_user_data, the only table this database declares; the table itself
    // stays.
    super.performClear(false, "main_user_data")
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version is 1. The first hash must equal the identity_hash that createAllTables writes,
    // so both strings have to change together whenever the schema does.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "e7262064b47d3ca8aa4d243020da5f61", "5a80cd2148441b44b347da6f15f0ce2a") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `main_user_data` (`id` INTEGER NOT NULL, `userName` TEXT NOT NULL, `userPhotoUrl` TEXT, `authType` TEXT, `login` TEXT, `gender` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e7262064b47d3ca8aa4d243020da5f61')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `main_user_data`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, not only when the file is new.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected column set and compares it with the table read from disk. Any
      // difference in a column's name, type, nullability or primary-key position makes the open
      // fail.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsMainUserData: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // Arguments are name, type, NOT NULL, primary-key position and default. id is key column
        // 1, and every other column has 0, meaning it is not part of the key.
        _columnsMainUserData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsMainUserData.put("userName", TableInfo.Column("userName", "TEXT", true, 0, null, 1))
        // userPhotoUrl, authType and login are the only nullable columns, matching the CREATE
        // TABLE statement.
        _columnsMainUserData.put("userPhotoUrl", TableInfo.Column("userPhotoUrl", "TEXT", false, 0, null, 1))
        _columnsMainUserData.put("authType", TableInfo.Column("authType", "TEXT", false, 0, null, 1))
        _columnsMainUserData.put("login", TableInfo.Column("login", "TEXT", false, 0, null, 1))
        _columnsMainUserData.put("gender", TableInfo.Column("gender", "TEXT", true, 0, null, 1))
        val _foreignKeysMainUserData: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesMainUserData: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoMainUserData: TableInfo = TableInfo("main_user_data", _columnsMainUserData,
            _foreignKeysMainUserData, _indicesMainUserData)
        val _existingMainUserData: TableInfo = TableInfo.read(connection, "main_user_data")
        // Example: if gender had been created without NOT NULL, its column reads back with notNull
        // false, equals fails, and the result carries both layouts in its message.
        if (!_infoMainUserData.equals(_existingMainUserData)) {
          return RoomOpenDelegate.ValidationResult(false, "main_user_data(com.priteno.model.MainUserData).\n Expected:\n" + _infoMainUserData + "\n Found:\n" + _existingMainUserData)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    // There are no shadow or view tables, so only writes to main_user_data notify observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "main_user_data")
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      MutableList<Migration> {
    return mutableListOf<Migration>()
  }

  override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
    return mutableSetOf<KClass<out AutoMigrationSpec>>()
  }

  override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>,
        List<KClass<*>>>()
    // Keyed by the DAO interface, with the converter classes that MainUserDAO_Impl reports turned
    // into KClass via .kotlin.
    _typeConvertersMap.put(MainUserDAO::class, MainUserDAO_Impl.getRequiredConverters().map { it.kotlin })
    return _typeConvertersMap
  }

  public override fun mainUserDAO(): MainUserDAO = _mainUserDAO.value
}
