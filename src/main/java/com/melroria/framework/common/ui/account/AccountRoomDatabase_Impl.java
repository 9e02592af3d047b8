/*
 * Supplies the concrete Room wiring for the account database's two tables, profile_accounts_table
 * and sweepstakes_promo_users. createOpenHelper gives RoomOpenHelper a delegate that creates,
 * drops and validates both tables and passes lifecycle events on to any registered callbacks.
 * RoomOpenHelper compares the hash stored in room_master_table with the hashes passed here to
 * choose between creating, migrating or only validating. The open callback stores the live
 * database in mDatabase and starts the invalidation tracker, which watches the same two tables.
 * The two DAO accessors share one lock on this instance, and each builds its DAO at most once,
 * passing this database in.
 */
package com.melroria.framework.common.ui.account;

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

import com.melroria.framework.common.ui.promos.SweepStakesPromoDao;
import com.melroria.framework.common.ui.promos.SweepStakesPromoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The schema SQL, the validation maps and the tracker's table list must all describe the same two
 * tables, because any mismatch between createAllTables and onValidateSchema makes schema
 * validation fail.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountRoomDatabase_Impl extends AccountRoomDatabase {
  // Cached AccountDao, created lazily by accountDao(). It is volatile so that the unlocked first
  // read there sees an instance another thread wrote under the lock.
  private volatile AccountDao _accountDao;

  // Cached promo DAO, filled the same lazy way by sweepStakesPromoDao().
  private volatile SweepStakesPromoDao _sweepStakesPromoDao;

  // Builds the SQLite helper in two steps: a RoomOpenHelper callback holding the schema logic
  // below plus two hash strings, then a helper from the configured factory using the configured
  // context and name.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's constructor argument is the schema version that RoomOpenHelper hands down to
    // the SQLite open helper.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(36) {
      // Creates both entity tables and room_master_table. IF NOT EXISTS makes each statement a
      // no-op when the table is already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Every INTEGER column (id, prePay, autoPay, gasAccount, the is-prefixed columns and the
        // rest) is NOT NULL, every TEXT column is nullable, and averagePrice is the only REAL
        // column. Each column here must match one entry in onValidateSchema, including its
        // not-null flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_accounts_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appContractAccountKey` TEXT, `firstName` TEXT, `lastName` TEXT, `accountNumber` TEXT, `accountAddressLine1` TEXT, `accountAddressLine2` TEXT, `rewardId` TEXT, `providerId` TEXT, `gasProviderId` TEXT, `phoneNumber` TEXT, `epnetId` TEXT, `gasEpnetId` TEXT, `contractAccountId` TEXT, `gasContractAccountId` TEXT, `contractAccountName` TEXT, `contractId` TEXT, `gasContractId` TEXT, `bpId` TEXT, `esId` TEXT, `checkDigit` TEXT, `prePay` INTEGER NOT NULL, `autoPay` INTEGER NOT NULL, `autoPayByBank` INTEGER NOT NULL, `autoPayPaymentExpiryDate` TEXT, `currentInvoiceId` TEXT, `tdspCode` TEXT, `gasTdspCode` TEXT, `emailAddress` TEXT, `isPredictable12` INTEGER NOT NULL, `planStartDate` TEXT, `planEndDate` TEXT, `averagePrice` REAL, `username` TEXT, `userAccountId` TEXT, `serviceStatus` TEXT, `northeastId` TEXT, `gasNortheastId` TEXT, `gasAccount` INTEGER NOT NULL, `electricityAccount` INTEGER NOT NULL, `referralId` TEXT, `gasUnitOfMeasure` TEXT, `gasAccountNumber` TEXT, `gasUtilitySlug` TEXT, `utilitySlug` TEXT, `isTouPlan` INTEGER NOT NULL, `electricityPlanName` TEXT, `electricityPlanSku` TEXT, `electricityPlanType` TEXT, `electricityPlanPrice` TEXT, `electricityPlanPricingTerm` TEXT, `gasPlanName` TEXT, `gasPlanSku` TEXT, `gasPlanType` TEXT, `gasPlanPrice` TEXT, `gasPlanPricingTerm` TEXT, `isEvPlan` INTEGER NOT NULL, `billingAddress` TEXT, `offerCode` TEXT, `isTrulyFreeNightsPlan` INTEGER NOT NULL, `isEligibleForCredits` INTEGER NOT NULL)");
        // userUniqueId, promoEndDate and enrolledStatus are NOT NULL, so SQLite rejects any insert
        // that puts null in them; appContractAccountKey accepts null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sweepstakes_promo_users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userUniqueId` TEXT NOT NULL, `appContractAccountKey` TEXT, `isTexansPromo` INTEGER NOT NULL, `isCowboysPromo` INTEGER NOT NULL, `promoEndDate` TEXT NOT NULL, `enrolledStatus` TEXT NOT NULL)");
        // room_master_table stores the hash that Room checks on later opens to detect schema
        // changes.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row always uses id 42, so INSERT OR REPLACE overwrites the previous hash and the
        // table never holds two.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17b64f6dea15ac3e42e3d807576593b8')");
      }

      // Drops only the two entity tables, so room_master_table survives and createAllTables later
      // refreshes its row. Each registered callback is then told that a destructive migration
      // happened.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `profile_accounts_table`");
        db.execSQL("DROP TABLE IF EXISTS `sweepstakes_promo_users`");
        if (mCallbacks != null) {
          // The size is read once before the loop, so a callback added while the loop runs is not
          // visited.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after a fresh database file is created. It only passes the event to callbacks,
      // because the tables are built in createAllTables.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // mDatabase is set before internalInitInvalidationTracker, so the tracker and later
      // RoomDatabase calls use this open database. User callbacks run last and find the tracker
      // already initialised.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes FTS synchronisation triggers through DBUtil before a migration, so migration steps
      // run without those triggers in place.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty; the schema check itself lives in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the live schema against the entity definitions. For each table it builds an
      // expected TableInfo, reads the actual one from db, and returns an invalid result carrying
      // both descriptions at the first mismatch. The profile table is checked first, so if it
      // fails, any problem in the promo table goes unreported.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 61 equals the number of columns put below (id plus 60 others), the same count
        // as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsProfileAccountsTable = new HashMap<String, TableInfo.Column>(61);
        // The Column arguments are name, SQL type, not-null flag, primary key position, default
        // value and origin. id sits at key position 1 and is not null; every other column uses 0,
        // meaning it is not part of the key.
        _columnsProfileAccountsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("appContractAccountKey", new TableInfo.Column("appContractAccountKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("accountAddressLine1", new TableInfo.Column("accountAddressLine1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("accountAddressLine2", new TableInfo.Column("accountAddressLine2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("rewardId", new TableInfo.Column("rewardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("providerId", new TableInfo.Column("providerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("gasProviderId", new TableInfo.Column("gasProviderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("epnetId", new TableInfo.Column("epnetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("gasEpnetId", new TableInfo.Column("gasEpnetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("contractAccountId", new TableInfo.Column("contractAccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("gasContractAccountId", new TableInfo.Column("gasContractAccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("contractAccountName", new TableInfo.Column("contractAccountName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("contractId", new TableInfo.Column("contractId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("gasContractId", new TableInfo.Column("gasContractId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("bpId", new TableInfo.Column("bpId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("esId", new TableInfo.Column("esId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("checkDigit", new TableInfo.Column("checkDigit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // prePay is the first not-null INTEGER column. Its true flag mirrors NOT NULL in
        // createAllTables, and the same holds for each INTEGER column below.
        _columnsProfileAccountsTable.put("prePay", new TableInfo.Column("prePay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("autoPay", new TableInfo.Column("autoPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("autoPayByBank", new TableInfo.Column("autoPayByBank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("autoPayPaymentExpiryDate", new TableInfo.Column("autoPayPaymentExpiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("currentInvoiceId", new TableInfo.Column("currentInvoiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("tdspCode", new TableInfo.Column("tdspCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("gasTdspCode", new TableInfo.Column("gasTdspCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("isPredictable12", new TableInfo.Column("isPredictable12", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("planStartDate", new TableInfo.Column("planStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("planEndDate", new TableInfo.Column("planEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // averagePrice is nullable REAL, matching the REAL column without NOT NULL in the CREATE
        // statement.
        _columnsProfileAccountsTable.put("averagePrice", new TableInfo.Column("averagePrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("userAccountId", new TableInfo.Column("userAccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("serviceStatus", new TableInfo.Column("serviceStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("northeastId", new TableInfo.Column("northeastId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("gasNortheastId", new TableInfo.Column("gasNortheastId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("gasAccount", new TableInfo.Column("gasAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("electricityAccount", new TableInfo.Column("electricityAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("referralId", new TableInfo.Column("referralId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("gasUnitOfMeasure", new TableInfo.Column("gasUnitOfMeasure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("gasAccountNumber", new TableInfo.Column("gasAccountNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("gasUtilitySlug", new TableInfo.Column("gasUtilitySlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("utilitySlug", new TableInfo.Column("utilitySlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("isTouPlan", new TableInfo.Column("isTouPlan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("electricityPlanName", new TableInfo.Column("electricityPlanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("electricityPlanSku", new TableInfo.Column("electricityPlanSku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("electricityPlanType", new TableInfo.Column("electricityPlanType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("electricityPlanPrice", new TableInfo.Column("electricityPlanPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("electricityPlanPricingTerm", new TableInfo.Column("electricityPlanPricingTerm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("gasPlanName", new TableInfo.Column("gasPlanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("gasPlanSku", new TableInfo.Column("gasPlanSku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("gasPlanType", new TableInfo.Column("gasPlanType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("gasPlanPrice", new TableInfo.Column("gasPlanPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("gasPlanPricingTerm", new TableInfo.Column("gasPlanPricingTerm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("isEvPlan", new TableInfo.Column("isEvPlan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("billingAddress", new TableInfo.Column("billingAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("offerCode", new TableInfo.Column("offerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("isTrulyFreeNightsPlan", new TableInfo.Column("isTrulyFreeNightsPlan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileAccountsTable.put("isEligibleForCredits", new TableInfo.Column("isEligibleForCredits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These empty sets say the entity declares no foreign keys or indices; TableInfo equality
        // also compares foreign keys against the table on disk.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileAccountsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileAccountsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileAccountsTable = new TableInfo("profile_accounts_table", _columnsProfileAccountsTable, _foreignKeysProfileAccountsTable, _indicesProfileAccountsTable);
        // TableInfo.read queries db directly. For a table that does not exist it finds no columns,
        // so the equals check below fails.
        final TableInfo _existingProfileAccountsTable = TableInfo.read(db, "profile_accounts_table");
        if (! _infoProfileAccountsTable.equals(_existingProfileAccountsTable)) {
          // The message names the table and its entity class, then prints the expected and found
          // schemas one after the other so a differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "profile_accounts_table(com.melroria.framework.common.ui.account.ProfileAccountRecord).\n"
                  + " Expected:\n" + _infoProfileAccountsTable + "\n"
                  + " Found:\n" + _existingProfileAccountsTable);
        }
        // The same check for the promo table, with 7 columns and again no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsSweepstakesPromoUsers = new HashMap<String, TableInfo.Column>(7);
        _columnsSweepstakesPromoUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // userUniqueId, promoEndDate and enrolledStatus are not-null TEXT, as in createAllTables;
        // appContractAccountKey is the only nullable column besides none other.
        _columnsSweepstakesPromoUsers.put("userUniqueId", new TableInfo.Column("userUniqueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSweepstakesPromoUsers.put("appContractAccountKey", new TableInfo.Column("appContractAccountKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSweepstakesPromoUsers.put("isTexansPromo", new TableInfo.Column("isTexansPromo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSweepstakesPromoUsers.put("isCowboysPromo", new TableInfo.Column("isCowboysPromo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSweepstakesPromoUsers.put("promoEndDate", new TableInfo.Column("promoEndDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSweepstakesPromoUsers.put("enrolledStatus", new TableInfo.Column("enrolledStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSweepstakesPromoUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSweepstakesPromoUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSweepstakesPromoUsers = new TableInfo("sweepstakes_promo_users", _columnsSweepstakesPromoUsers, _foreignKeysSweepstakesPromoUsers, _indicesSweepstakesPromoUsers);
        // Reads the promo table's live definition only after the profile table has passed.
        final TableInfo _existingSweepstakesPromoUsers = TableInfo.read(db, "sweepstakes_promo_users");
        if (! _infoSweepstakesPromoUsers.equals(_existingSweepstakesPromoUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "sweepstakes_promo_users(com.melroria.framework.common.ui.promos.SweepStakesUserRecord).\n"
                  + " Expected:\n" + _infoSweepstakesPromoUsers + "\n"
                  + " Found:\n" + _existingSweepstakesPromoUsers);
        }
        // Reached only when both tables match; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "17b64f6dea15ac3e42e3d807576593b8", "40fc4eb2d9f0254d522be24bad5898ce");
    // The helper configuration carries the caller's context and database name plus the
    // RoomOpenHelper callback, so every create, upgrade and open goes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the concrete helper. Creating a
    // SupportSQLiteOpenHelper does not open the file; opening waits for the first database
    // request.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers both tables with the invalidation tracker so observers hear about changes to either
  // one. The empty maps reflect that there are no FTS shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profile_accounts_table","sweepstakes_promo_users");
  }

  // Deletes every row from both tables in one transaction, then checkpoints and compacts the file.
  // assertNotMainThread throws when called on the main thread unless main-thread queries were
  // allowed, so call this from a background thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using RoomDatabase's transaction methods rather than _db's own lets Room run its
      // bookkeeping, such as invalidation tracking, around the deletes.
      super.beginTransaction();
      // Both deletes commit together or not at all. If the second one throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the first.
      _db.execSQL("DELETE FROM `profile_accounts_table`");
      _db.execSQL("DELETE FROM `sweepstakes_promo_users`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block also runs after a failure, so the checkpoint and the VACUUM check still
      // happen after a rollback.
      super.endTransaction();
      // A FULL WAL checkpoint copies the write-ahead log into the main database file. The cursor
      // returned by query is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped when an outer transaction
      // is still open, for example when clearAllTables was called inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converter classes each DAO implementation needs, keyed by the DAO
  // interface, so Room can check that they are present.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SweepStakesPromoDao.class, SweepStakesPromoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, because this class registers no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so no auto migrations come from this class.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Returns the single cached AccountDao, creating it on first use. The unlocked check keeps later
  // calls lock-free, and the second check inside synchronized stops two threads that both saw null
  // from each building an instance.
  @Override
  public AccountDao accountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  // Uses the same lazy, lock-guarded creation as accountDao(). Both methods lock on this, so
  // creating one DAO briefly blocks creating the other.
  @Override
  public SweepStakesPromoDao sweepStakesPromoDao() {
    if (_sweepStakesPromoDao != null) {
      return _sweepStakesPromoDao;
    } else {
      synchronized(this) {
        if(_sweepStakesPromoDao == null) {
          _sweepStakesPromoDao = new SweepStakesPromoDao_Impl(this);
        }
        return _sweepStakesPromoDao;
      }
    }
  }
}
