/*
 * Backs UsageDatabase with nine tables that each store one response text per text id, and hands
 * out one DAO per table, built on first use. createOpenHelper gives SQLite a callback that
 * creates, drops, validates and opens the schema at version 2. On open, that callback wires the
 * connection into the invalidation tracker, which watches the same nine table names.
 * clearAllTables empties every table in one transaction and then compacts the file. The table
 * names appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, and must stay the same in all of them.
 */
package com.melroria.usage.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.usage.dao.BillCycleUsageDao_Impl
import app.usage.dao.BillingEnergyInsightsDao
import app.usage.dao.BillingEnergyInsightsDao_Impl
import app.usage.dao.BillingProjectedBillDao
import app.usage.dao.BillingProjectedBillDao_Impl
import app.usage.dao.DailyUsageDao
import app.usage.dao.DailyUsageDao_Impl
import app.usage.dao.ExtendedBillCycleUsageDao
import app.usage.dao.ExtendedBillCycleUsageDao_Impl
import app.usage.dao.HistoryBillCycleDatesDao
import app.usage.dao.HistoryBillCycleDatesDao_Impl
import app.usage.dao.MonthlyUsageDao
import app.usage.dao.MonthlyUsageDao_Impl
import app.usage.dao.UsageRecordBase
import app.usage.dao.WeeklyUsageDao
import app.usage.dao.WeeklyUsageDao_Impl
import app.usage.dao.YearlyUsageDao
import app.usage.dao.YearlyUsageDao_Impl
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

/**
 * Each DAO field and getter pair below yields one shared instance per database object;
 * UNCHECKED_CAST and DEPRECATION warnings are silenced for the whole class.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class UsageDatabase_Impl : UsageDatabase() {
  /**
   * Built on the first getBillCycleUsageDao call and typed as UsageRecordBase, so callers see only
   * that interface's methods of the BillCycleUsageDao_Impl object.
   */
  private val _billCycleUsageDao: Lazy<UsageRecordBase> = lazy {
    BillCycleUsageDao_Impl(this)
  }

  /**
   * Each DAO takes this database and is created once, on its getter's first call; Kotlin's lazy is
   * synchronized by default, so concurrent first calls still build one instance.
   */
  private val _dailyUsageDao: Lazy<DailyUsageDao> = lazy {
    DailyUsageDao_Impl(this)
  }

  private val _weeklyUsageDao: Lazy<WeeklyUsageDao> = lazy {
    WeeklyUsageDao_Impl(this)
  }

  private val _monthlyUsageDao: Lazy<MonthlyUsageDao> = lazy {
    MonthlyUsageDao_Impl(this)
  }

  private val _yearlyUsageDao: Lazy<YearlyUsageDao> = lazy {
    YearlyUsageDao_Impl(this)
  }

  private val _historyBillCycleDatesDao: Lazy<HistoryBillCycleDatesDao> = lazy {
    HistoryBillCycleDatesDao_Impl(this)
  }

  private val _billingProjectedBillDao: Lazy<BillingProjectedBillDao> = lazy {
    BillingProjectedBillDao_Impl(this)
  }

  private val _billingEnergyInsightsDao: Lazy<BillingEnergyInsightsDao> = lazy {
    BillingEnergyInsightsDao_Impl(this)
  }

  private val _extendedBillCycleUsageDao: Lazy<ExtendedBillCycleUsageDao> = lazy {
    ExtendedBillCycleUsageDao_Impl(this)
  }

  /**
   * Wraps this database's schema logic in a RoomOpenHelper callback and asks the configured
   * factory for a helper built on it; that helper is what super.openHelper returns in
   * clearAllTables.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate version 2 is the schema version; the first hash string passed after this object is
    // the expected identity hash and must stay equal to the one createAllTables writes into
    // room_master_table, since RoomOpenHelper compares the two when the file opens.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
      // Runs on a fresh file and after a destructive rebuild; IF NOT EXISTS keeps a repeat run
      // from failing on tables already there. Every table has the same two NOT NULL text columns,
      // and the primary key allows one row per id in each table.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `BillCycleUsage` (`id` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `DailyUsage` (`id` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryBillCycleDates` (`id` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `WeeklyUsage` (`id` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `MonthlyUsage` (`id` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `YearlyUsage` (`id` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `BillingProjectedBill` (`id` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `BillingEnergyInsights` (`id` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExtendedBillCycleUsage` (`id` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // room_master_table keeps one row with a fixed id holding the identity hash; INSERT OR
        // REPLACE overwrites it, so a rerun still leaves a single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd708dbea9e5e844447fe5da2afe27528')")
      }

      // Drops the nine data tables but leaves room_master_table, whose row createAllTables later
      // replaces; RoomOpenHelper calls this when it rebuilds the schema instead of migrating it.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `BillCycleUsage`")
        db.execSQL("DROP TABLE IF EXISTS `DailyUsage`")
        db.execSQL("DROP TABLE IF EXISTS `HistoryBillCycleDates`")
        db.execSQL("DROP TABLE IF EXISTS `WeeklyUsage`")
        db.execSQL("DROP TABLE IF EXISTS `MonthlyUsage`")
        db.execSQL("DROP TABLE IF EXISTS `YearlyUsage`")
        db.execSQL("DROP TABLE IF EXISTS `BillingProjectedBill`")
        db.execSQL("DROP TABLE IF EXISTS `BillingEnergyInsights`")
        db.execSQL("DROP TABLE IF EXISTS `ExtendedBillCycleUsage`")
        // Callbacks are told after the drops, so an onDestructiveMigration handler sees the
        // database without those tables; a null list means none were registered.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Called after createAllTables on a new file, so registered callbacks can write into tables
      // that already exist.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // mDatabase is set before the invalidation tracker is initialised and before callbacks run,
      // so both already see this connection.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Before any migration step, removes the triggers Room uses to keep FTS tables in sync, so
      // migrations can alter tables without them firing; this schema declares no FTS tables.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing is restored after migration, since no triggers or views are recreated here.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks every table against its expected shape, in creation order, and returns at the first
      // mismatch with a message naming the table and its entity class, then the expected and found
      // TableInfo; tables after a failing one go unchecked. A true result with a null message
      // means all nine matched.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Expected columns: id is TEXT, NOT NULL, primary key position 1; response is TEXT, NOT
        // NULL, position 0, meaning not part of the key; neither has a default. Capacity 2 fits
        // exactly those two columns.
        val _columnsBillCycleUsage: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsBillCycleUsage.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBillCycleUsage.put("response", TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected, so an index added to the file outside this code
        // also makes the tables unequal.
        val _foreignKeysBillCycleUsage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBillCycleUsage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBillCycleUsage: TableInfo = TableInfo("BillCycleUsage", _columnsBillCycleUsage, _foreignKeysBillCycleUsage, _indicesBillCycleUsage)
        // TableInfo.read loads the live table's columns, keys and indices from the open file.
        val _existingBillCycleUsage: TableInfo = TableInfo.read(db, "BillCycleUsage")
        // equals compares names, columns, foreign keys and indices; for example a file whose
        // response column allows NULL differs in notNull and fails here.
        if (!_infoBillCycleUsage.equals(_existingBillCycleUsage)) {
          // trimMargin strips the leading spaces up to each bar, so the message reads
          // table(entity), then Expected and Found on their own lines.
          return RoomOpenHelper.ValidationResult(false, """
              |BillCycleUsage(com.melroria.usage.db.models.BillCycleUsage).
              | Expected:
              |""".trimMargin() + _infoBillCycleUsage + """
              |
              | Found:
              |""".trimMargin() + _existingBillCycleUsage)
        }
        // The same two-column check repeats for each remaining table; only the table and entity
        // names change.
        val _columnsDailyUsage: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsDailyUsage.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyUsage.put("response", TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDailyUsage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDailyUsage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDailyUsage: TableInfo = TableInfo("DailyUsage", _columnsDailyUsage, _foreignKeysDailyUsage, _indicesDailyUsage)
        val _existingDailyUsage: TableInfo = TableInfo.read(db, "DailyUsage")
        if (!_infoDailyUsage.equals(_existingDailyUsage)) {
          return RoomOpenHelper.ValidationResult(false, """
              |DailyUsage(com.melroria.usage.db.models.DailyUsage).
              | Expected:
              |""".trimMargin() + _infoDailyUsage + """
              |
              | Found:
              |""".trimMargin() + _existingDailyUsage)
        }
        val _columnsHistoryBillCycleDates: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsHistoryBillCycleDates.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistoryBillCycleDates.put("response", TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHistoryBillCycleDates: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesHistoryBillCycleDates: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoHistoryBillCycleDates: TableInfo = TableInfo("HistoryBillCycleDates", _columnsHistoryBillCycleDates, _foreignKeysHistoryBillCycleDates, _indicesHistoryBillCycleDates)
        val _existingHistoryBillCycleDates: TableInfo = TableInfo.read(db, "HistoryBillCycleDates")
        if (!_infoHistoryBillCycleDates.equals(_existingHistoryBillCycleDates)) {
          return RoomOpenHelper.ValidationResult(false, """
              |HistoryBillCycleDates(com.melroria.usage.db.models.HistoryBillCycleDates).
              | Expected:
              |""".trimMargin() + _infoHistoryBillCycleDates + """
              |
              | Found:
              |""".trimMargin() + _existingHistoryBillCycleDates)
        }
        val _columnsWeeklyUsage: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsWeeklyUsage.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeeklyUsage.put("response", TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeeklyUsage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWeeklyUsage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWeeklyUsage: TableInfo = TableInfo("WeeklyUsage", _columnsWeeklyUsage, _foreignKeysWeeklyUsage, _indicesWeeklyUsage)
        val _existingWeeklyUsage: TableInfo = TableInfo.read(db, "WeeklyUsage")
        if (!_infoWeeklyUsage.equals(_existingWeeklyUsage)) {
          return RoomOpenHelper.ValidationResult(false, """
              |WeeklyUsage(com.melroria.usage.db.models.WeeklyUsage).
              | Expected:
              |""".trimMargin() + _infoWeeklyUsage + """
              |
              | Found:
              |""".trimMargin() + _existingWeeklyUsage)
        }
        val _columnsMonthlyUsage: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsMonthlyUsage.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMonthlyUsage.put("response", TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMonthlyUsage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMonthlyUsage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMonthlyUsage: TableInfo = TableInfo("MonthlyUsage", _columnsMonthlyUsage, _foreignKeysMonthlyUsage, _indicesMonthlyUsage)
        val _existingMonthlyUsage: TableInfo = TableInfo.read(db, "MonthlyUsage")
        if (!_infoMonthlyUsage.equals(_existingMonthlyUsage)) {
          return RoomOpenHelper.ValidationResult(false, """
              |MonthlyUsage(com.melroria.usage.db.models.MonthlyUsage).
              | Expected:
              |""".trimMargin() + _infoMonthlyUsage + """
              |
              | Found:
              |""".trimMargin() + _existingMonthlyUsage)
        }
        val _columnsYearlyUsage: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsYearlyUsage.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYearlyUsage.put("response", TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysYearlyUsage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesYearlyUsage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoYearlyUsage: TableInfo = TableInfo("YearlyUsage", _columnsYearlyUsage, _foreignKeysYearlyUsage, _indicesYearlyUsage)
        val _existingYearlyUsage: TableInfo = TableInfo.read(db, "YearlyUsage")
        if (!_infoYearlyUsage.equals(_existingYearlyUsage)) {
          return RoomOpenHelper.ValidationResult(false, """
              |YearlyUsage(com.melroria.usage.db.models.YearlyUsage).
              | Expected:
              |""".trimMargin() + _infoYearlyUsage + """
              |
              | Found:
              |""".trimMargin() + _existingYearlyUsage)
        }
        val _columnsBillingProjectedBill: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsBillingProjectedBill.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBillingProjectedBill.put("response", TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBillingProjectedBill: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBillingProjectedBill: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBillingProjectedBill: TableInfo = TableInfo("BillingProjectedBill", _columnsBillingProjectedBill, _foreignKeysBillingProjectedBill, _indicesBillingProjectedBill)
        val _existingBillingProjectedBill: TableInfo = TableInfo.read(db, "BillingProjectedBill")
        if (!_infoBillingProjectedBill.equals(_existingBillingProjectedBill)) {
          return RoomOpenHelper.ValidationResult(false, """
              |BillingProjectedBill(com.melroria.usage.db.models.BillingProjectedBill).
              | Expected:
              |""".trimMargin() + _infoBillingProjectedBill + """
              |
              | Found:
              |""".trimMargin() + _existingBillingProjectedBill)
        }
        val _columnsBillingEnergyInsights: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsBillingEnergyInsights.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBillingEnergyInsights.put("response", TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBillingEnergyInsights: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBillingEnergyInsights: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBillingEnergyInsights: TableInfo = TableInfo("BillingEnergyInsights", _columnsBillingEnergyInsights, _foreignKeysBillingEnergyInsights, _indicesBillingEnergyInsights)
        val _existingBillingEnergyInsights: TableInfo = TableInfo.read(db, "BillingEnergyInsights")
        if (!_infoBillingEnergyInsights.equals(_existingBillingEnergyInsights)) {
          return RoomOpenHelper.ValidationResult(false, """
              |BillingEnergyInsights(com.melroria.usage.db.models.BillingEnergyInsights).
              | Expected:
              |""".trimMargin() + _infoBillingEnergyInsights + """
              |
              | Found:
              |""".trimMargin() + _existingBillingEnergyInsights)
        }
        // Last table checked; a mismatch here is reported only after the other eight have passed.
        val _columnsExtendedBillCycleUsage: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsExtendedBillCycleUsage.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedBillCycleUsage.put("response", TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysExtendedBillCycleUsage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesExtendedBillCycleUsage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoExtendedBillCycleUsage: TableInfo = TableInfo("ExtendedBillCycleUsage", _columnsExtendedBillCycleUsage, _foreignKeysExtendedBillCycleUsage, _indicesExtendedBillCycleUsage)
        val _existingExtendedBillCycleUsage: TableInfo = TableInfo.read(db, "ExtendedBillCycleUsage")
        if (!_infoExtendedBillCycleUsage.equals(_existingExtendedBillCycleUsage)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ExtendedBillCycleUsage(com.melroria.usage.db.models.ExtendedBillCycleUsage).
              | Expected:
              |""".trimMargin() + _infoExtendedBillCycleUsage + """
              |
              | Found:
              |""".trimMargin() + _existingExtendedBillCycleUsage)
        }
        // Reached only if all nine tables matched; RoomOpenHelper then goes on opening the
        // database.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "d708dbea9e5e844447fe5da2afe27528", "de86d3faeae715741c3f2681906f793a")
    // The helper is configured with the context and the database name from config, and with the
    // RoomOpenHelper callback that runs the create, migrate and open steps above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // Which SQLite implementation opens the file depends on the factory the database was built
    // with.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * The tracker watches the nine data tables by name; no FTS shadow tables or views map onto them,
   * so both maps are empty. A table left out of this list would never have its writes reported to
   * observers.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "BillCycleUsage","DailyUsage","HistoryBillCycleDates","WeeklyUsage","MonthlyUsage","YearlyUsage","BillingProjectedBill","BillingEnergyInsights","ExtendedBillCycleUsage")
  }

  /**
   * Deletes every row but keeps the tables and their schema; assertNotMainThread throws when
   * called on the main thread unless main-thread queries were allowed.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All nine deletes share one transaction, so either every table is emptied or, if a delete
      // throws, endTransaction rolls all of them back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `BillCycleUsage`")
      _db.execSQL("DELETE FROM `DailyUsage`")
      _db.execSQL("DELETE FROM `HistoryBillCycleDates`")
      _db.execSQL("DELETE FROM `WeeklyUsage`")
      _db.execSQL("DELETE FROM `MonthlyUsage`")
      _db.execSQL("DELETE FROM `YearlyUsage`")
      _db.execSQL("DELETE FROM `BillingProjectedBill`")
      _db.execSQL("DELETE FROM `BillingEnergyInsights`")
      _db.execSQL("DELETE FROM `ExtendedBillCycleUsage`")
      super.setTransactionSuccessful()
    } finally {
      // The finally block runs even after a failed delete: it ends the transaction, then forces a
      // full WAL checkpoint so the deletions reach the main file, closing the query's cursor at
      // once.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had opened an
      // outer one that is still active; otherwise it rebuilds the file to reclaim the freed space.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Lists each DAO with the type converters it needs; every list is empty, so none of the DAOs
   * depends on a converter class.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out Any>, List<Class<out Any>>>()
    _typeConvertersMap.put(UsageRecordBase::class.java, emptyList())
    _typeConvertersMap.put(DailyUsageDao::class.java, emptyList())
    _typeConvertersMap.put(WeeklyUsageDao::class.java, emptyList())
    _typeConvertersMap.put(MonthlyUsageDao::class.java, emptyList())
    _typeConvertersMap.put(YearlyUsageDao::class.java, emptyList())
    _typeConvertersMap.put(HistoryBillCycleDatesDao::class.java, emptyList())
    _typeConvertersMap.put(BillingProjectedBillDao::class.java, emptyList())
    _typeConvertersMap.put(BillingEnergyInsightsDao::class.java, emptyList())
    _typeConvertersMap.put(ExtendedBillCycleUsageDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * An empty set tells Room that no auto-migration spec classes must be supplied when the database
   * is built.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations are defined, so any schema version change needs migrations given to
   * the builder, or the destructive path through dropAllTables.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * Each getter returns its lazy DAO, so repeated calls give the same object for this database.
   */
  public override fun getBillCycleUsageDao(): UsageRecordBase = _billCycleUsageDao.value

  public override fun getDailyUsageDao(): DailyUsageDao = _dailyUsageDao.value

  public override fun getWeeklyUsageDao(): WeeklyUsageDao = _weeklyUsageDao.value

  public override fun getMonthlyUsageDao(): MonthlyUsageDao = _monthlyUsageDao.value

  public override fun getYearlyUsageDao(): YearlyUsageDao = _yearlyUsageDao.value

  public override fun getHistoryBillCycleDatesDao(): HistoryBillCycleDatesDao = _historyBillCycleDatesDao.value

  public override fun getBillingProjectedBillDao(): BillingProjectedBillDao = _billingProjectedBillDao.value

  public override fun getBillingEnergyInsightsDao(): BillingEnergyInsightsDao = _billingEnergyInsightsDao.value

  public override fun getExtendedBillCycleUsageDao(): ExtendedBillCycleUsageDao = _extendedBillCycleUsageDao.value
}
