/*
 * Concrete Room database behind TileRoomDatabase, built around its single table, tile_table.
 * createOpenHelper passes a RoomOpenHelper delegate to the configured SQLite open helper factory;
 * that delegate creates, drops, opens and validates the table at schema version 8. The
 * invalidation tracker watches tile_table, clearAllTables empties it, and tileDao() hands out one
 * lazily made TileDao_Impl for each database instance. No auto-migrations or auto-migration specs
 * are declared, so any version change depends on manual Migration objects or on Room's destructive
 * fallback.
 */
package com.melroria.framework.common.ui.tile;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TileRoomDatabase_Impl extends TileRoomDatabase {
  private volatile TileDao _tileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 8 must equal the version in TileRoomDatabase's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The same statement as CREATE_TILE_TABLE, which TileRoomDatabase's migrations run. A
        // fresh install and an upgraded database therefore end in one shape, which
        // onValidateSchema below checks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tile_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountNumber` TEXT NOT NULL, `service` TEXT NOT NULL, `type` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `tileOrder` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `active` INTEGER NOT NULL, `dataId` TEXT, `data` TEXT, `inProgress` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema's identity hash. On a later open Room compares it with the hash
        // passed to RoomOpenHelper and fails the open if they differ.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '470bed14acd0217904ec3eebbef1b3f5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Used for a destructive migration. Registered callbacks then hear of it through
        // onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `tile_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stored before the tracker starts and before callbacks run, so both already see an open
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops Room's own FTS content-sync triggers before migrations run. This database declares
        // no FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The expected table, column by column: notNull is true except for dataId and data
        // (String? in TileRecord), and only id has primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsTileTable = new HashMap<String, TableInfo.Column>(11);
        _columnsTileTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileTable.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileTable.put("service", new TableInfo.Column("service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileTable.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileTable.put("tileOrder", new TableInfo.Column("tileOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileTable.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileTable.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileTable.put("dataId", new TableInfo.Column("dataId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileTable.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileTable.put("inProgress", new TableInfo.Column("inProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTileTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTileTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTileTable = new TableInfo("tile_table", _columnsTileTable, _foreignKeysTileTable, _indicesTileTable);
        final TableInfo _existingTileTable = TableInfo.read(db, "tile_table");
        // TableInfo equality covers the columns, foreign keys and indices. If a migration left out
        // inProgress, for example, the result is invalid and Room fails the open with this
        // Expected/Found text.
        if (! _infoTileTable.equals(_existingTileTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tile_table(com.melroria.framework.common.ui.tile.TileRecord).\n"
                  + " Expected:\n" + _infoTileTable + "\n"
                  + " Found:\n" + _existingTileTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "470bed14acd0217904ec3eebbef1b3f5", "ae58c6ecf9b22bb560771871dd08f44c");
    // A null configuration.name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tile_table is observed, with no shadow or view tables, so any write to it wakes the
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tile_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tile_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves the write-ahead log into the main file so that VACUUM can reclaim the
      // freed pages. VACUUM is skipped inside an outer transaction because SQLite rejects it
      // there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Ties TileDao to whatever converter classes TileDao_Impl reports, so Room can check they were
    // supplied.
    _typeConvertersMap.put(TileDao.class, TileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public TileDao tileDao() {
    // Double-checked locking: the field is volatile, so a thread that reads a non-null value sees
    // a fully built DAO, and the lock keeps the DAO from being built twice.
    if (_tileDao != null) {
      return _tileDao;
    } else {
      synchronized(this) {
        if(_tileDao == null) {
          _tileDao = new TileDao_Impl(this);
        }
        return _tileDao;
      }
    }
  }
}
