package com.galdelin.idlefarme.catcher.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.CatchResultDao
import java.util.Collections
import schema.SchemaCallback

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CatchResultsDatabase_Impl : CatchResultsDatabase() {
  @Volatile
  @JvmField
  var _catchResultDao: CatchResultDao? = null

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback = RoomOpenHelper(config, SchemaCallback(this, 1, 1),
        "3a98f95dac3d32f9b034778266bf5abc", "1cb54bd82967ac46fbd5bff8efa37372")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).noBackupDirectory(false).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps start empty; the only table name passed on is "results_game".
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables,
        "results_game")
  }

  public override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out Any>, List<Class<out Any>>>()
    // The DAO class maps to an empty list of converter classes.
    _typeConvertersMap.put(CatchResultDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // A new empty set is returned on every call.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // A new empty list is returned on every call, whatever specs are passed in.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /** Empties every table of the app's schema. */
  override fun clearAllTables() {
    val db = openHelper.writableDatabase
    val tables = ArrayList<String>()
    db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN " +
        "('android_metadata', 'room_master_table', 'sqlite_sequence')").use { while (it.moveToNext()) tables.add(it.getString(0)) }
    beginTransaction()
    try {
      for (table in tables) db.execSQL("DELETE FROM `$table`")
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  /** Keeps the opened database and starts the invalidation tracker on it (what the generated open callback does). */
  fun onDatabaseOpened(db: SupportSQLiteDatabase) {
    mDatabase = db
    internalInitInvalidationTracker(db)
  }

  /**
   * Double-checked locking. The fast path reads the volatile field without a lock. The second null
   * check inside the lock stops two threads from each building a DAO, so every caller gets the
   * same instance.
   */
  public override fun catchResultDao(): CatchResultDao {
    if (_catchResultDao != null) {
      return _catchResultDao!!
    } else {
      synchronized(this) {
        if(_catchResultDao == null) {
          _catchResultDao = CatchResultDao(this, 0)
        }
        return _catchResultDao!!
      }
    }
  }

  companion object {
    @JvmField
    val initialState: Int = 0
  }
}
