/*
 * Stores and reads ProfileAccountRecord rows in one SQLite table through a RoomDatabase, mapping
 * 61 of the record's fields to columns of the same names. Writes use statements built once in the
 * constructor: an insert-or-replace adapter for whole records, a delete-all statement, and three
 * single-column updates keyed by appContractAccountKey. Each write runs in its own transaction,
 * which is marked successful only after the statement has run. Reads run a pooled query, look up
 * each column index by name, and copy every cursor row into a new record before closing the cursor
 * and returning the query to its pool. The insert's column list, its bind positions and the three
 * read mappings must stay in step with one another.
 */
package com.melroria.framework.common.ui.account;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements AccountDao on top of a single RoomDatabase. Every field is final and set once in the
 * constructor, so the compiled statements are created per instance and reused by each later call
 * on that instance.
 */
public final class AccountDao_Impl implements AccountDao {
  /**
   * The database that every statement is compiled against and every transaction is opened on. No
   * method here opens or closes it, so its lifetime belongs to whoever passed it in.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL together with the code that binds one record to it. insert reuses this
   * adapter on every call instead of building the SQL string each time.
   */
  private final EntityInsertionAdapter<ProfileAccountRecord> __insertionAdapterOfProfileAccountRecord;

  /**
   * Each SharedSQLiteStatement keeps one compiled statement that is handed out by acquire while no
   * other caller holds it. A caller that arrives while it is held gets a freshly compiled
   * statement instead. This is why every method that acquires one releases it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProfileAccounts;

  /**
   * The three update statements below differ only in the column they set. Each binds the new value
   * at position 1 and the appContractAccountKey at position 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePhoneNumber;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEmailAddress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUsername;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter asks createQuery for its SQL when it compiles the statement, then calls bind for
    // each record before executing the insert. Because of that, the placeholders in the SQL and
    // the bind positions must line up one to one.
    this.__insertionAdapterOfProfileAccountRecord = new EntityInsertionAdapter<ProfileAccountRecord>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that when a row breaks a primary-key or unique constraint, the existing
        // row is deleted and the new one is written whole, so fields are never merged. nullif(?,
        // 0) turns a bound id of 0 into NULL. For an integer primary key column, SQLite then
        // assigns the next rowid. For example, a record with id 0 gets a new key, while a record
        // with id 7 is written as row 7 and replaces any row 7 already present. The lowercase
        // backticked table name reaches the same table as the uppercase name used below, because
        // SQLite matches table names without regard to case.
        return "INSERT OR REPLACE INTO `profile_accounts_table` (`id`,`appContractAccountKey`,`firstName`,`lastName`,`accountNumber`,`accountAddressLine1`,`accountAddressLine2`,`rewardId`,`providerId`,`gasProviderId`,`phoneNumber`,`epnetId`,`gasEpnetId`,`contractAccountId`,`gasContractAccountId`,`contractAccountName`,`contractId`,`gasContractId`,`bpId`,`esId`,`checkDigit`,`prePay`,`autoPay`,`autoPayByBank`,`autoPayPaymentExpiryDate`,`currentInvoiceId`,`tdspCode`,`gasTdspCode`,`emailAddress`,`isPredictable12`,`planStartDate`,`planEndDate`,`averagePrice`,`username`,`userAccountId`,`serviceStatus`,`northeastId`,`gasNortheastId`,`gasAccount`,`electricityAccount`,`referralId`,`gasUnitOfMeasure`,`gasAccountNumber`,`gasUtilitySlug`,`utilitySlug`,`isTouPlan`,`electricityPlanName`,`electricityPlanSku`,`electricityPlanType`,`electricityPlanPrice`,`electricityPlanPricingTerm`,`gasPlanName`,`gasPlanSku`,`gasPlanType`,`gasPlanPrice`,`gasPlanPricingTerm`,`isEvPlan`,`billingAddress`,`offerCode`,`isTrulyFreeNightsPlan`,`isEligibleForCredits`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProfileAccountRecord value) {
        // Binding follows the column order of the INSERT exactly: position 1 is id, position 2 is
        // appContractAccountKey, and so on up to isEligibleForCredits at 61. Adding or removing a
        // column therefore means shifting every later index. A 0 bound here becomes NULL through
        // the nullif in the SQL.
        stmt.bindLong(1, value.id);
        // appContractAccountKey is bound with no null check, as are accountNumber,
        // accountAddressLine1, contractAccountId, contractAccountName, contractId, bpId, esId,
        // checkDigit, tdspCode, planStartDate, userAccountId, serviceStatus, electricityPlanName
        // and billingAddress. These fields must hold non-null strings when a record is inserted.
        // The Android framework statement throws IllegalArgumentException when given a null
        // string.
        stmt.bindString(2, value.appContractAccountKey);
        // The nullable string columns take this form: a null field is written as SQL NULL rather
        // than the text "null", and the readers turn that NULL back into null. Any new nullable
        // column needs the same two-branch form.
        if (value.firstName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.lastName);
        }
        stmt.bindString(5, value.accountNumber);
        stmt.bindString(6, value.accountAddressLine1);
        if (value.accountAddressLine2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.accountAddressLine2);
        }
        if (value.rewardId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.rewardId);
        }
        if (value.providerId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.providerId);
        }
        if (value.gasProviderId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.gasProviderId);
        }
        if (value.phoneNumber == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.phoneNumber);
        }
        if (value.epnetId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.epnetId);
        }
        if (value.gasEpnetId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.gasEpnetId);
        }
        stmt.bindString(14, value.contractAccountId);
        if (value.gasContractAccountId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.gasContractAccountId);
        }
        stmt.bindString(16, value.contractAccountName);
        stmt.bindString(17, value.contractId);
        if (value.gasContractId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.gasContractId);
        }
        stmt.bindString(19, value.bpId);
        stmt.bindString(20, value.esId);
        stmt.bindString(21, value.checkDigit);
        final int _tmp;
        // SQLite has no boolean type, so each boolean field is written as the integer 1 for true
        // or 0 for false. The readers treat any nonzero value as true, which keeps the round trip
        // exact for values this method wrote.
        _tmp = value.prePay ? 1 : 0;
        stmt.bindLong(22, _tmp);
        final int _tmp_1;
        _tmp_1 = value.autoPay ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.autoPayByBank ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        if (value.autoPayPaymentExpiryDate == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.autoPayPaymentExpiryDate);
        }
        if (value.currentInvoiceId == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.currentInvoiceId);
        }
        stmt.bindString(27, value.tdspCode);
        if (value.gasTdspCode == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.gasTdspCode);
        }
        if (value.emailAddress == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.emailAddress);
        }
        final int _tmp_3;
        _tmp_3 = value.isPredictable12 ? 1 : 0;
        stmt.bindLong(30, _tmp_3);
        stmt.bindString(31, value.planStartDate);
        if (value.planEndDate == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.planEndDate);
        }
        // averagePrice is a boxed Double, so it can be null. The check has to come before
        // bindDouble, because bindDouble takes a primitive and would unbox a null, throwing
        // NullPointerException. A stored NULL stays distinct from a stored 0.0.
        if (value.averagePrice == null) {
          stmt.bindNull(33);
        } else {
          // A value such as 12.5 is stored as a REAL. The readers fetch it back with getDouble.
          stmt.bindDouble(33, value.averagePrice);
        }
        if (value.username == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.username);
        }
        stmt.bindString(35, value.userAccountId);
        stmt.bindString(36, value.serviceStatus);
        if (value.northeastId == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.northeastId);
        }
        if (value.gasNortheastId == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.gasNortheastId);
        }
        final int _tmp_4;
        _tmp_4 = value.gasAccount ? 1 : 0;
        stmt.bindLong(39, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.electricityAccount ? 1 : 0;
        stmt.bindLong(40, _tmp_5);
        if (value.referralId == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.referralId);
        }
        if (value.gasUnitOfMeasure == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.gasUnitOfMeasure);
        }
        if (value.gasAccountNumber == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.gasAccountNumber);
        }
        if (value.gasUtilitySlug == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.gasUtilitySlug);
        }
        if (value.utilitySlug == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.utilitySlug);
        }
        final int _tmp_6;
        _tmp_6 = value.isTouPlan ? 1 : 0;
        stmt.bindLong(46, _tmp_6);
        // Unlike the electricity and gas plan fields around it, electricityPlanName has no null
        // branch. Like the other unchecked strings, it must be non-null at insert time.
        stmt.bindString(47, value.electricityPlanName);
        if (value.electricityPlanSku == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.electricityPlanSku);
        }
        if (value.electricityPlanType == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.electricityPlanType);
        }
        if (value.electricityPlanPrice == null) {
          stmt.bindNull(50);
        } else {
          // The electricity and gas plan prices are strings, unlike averagePrice. They are bound
          // as text exactly as given, and no numeric conversion happens in either direction.
          stmt.bindString(50, value.electricityPlanPrice);
        }
        if (value.electricityPlanPricingTerm == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.electricityPlanPricingTerm);
        }
        if (value.gasPlanName == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.gasPlanName);
        }
        if (value.gasPlanSku == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.gasPlanSku);
        }
        if (value.gasPlanType == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.gasPlanType);
        }
        if (value.gasPlanPrice == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.gasPlanPrice);
        }
        if (value.gasPlanPricingTerm == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.gasPlanPricingTerm);
        }
        final int _tmp_7;
        _tmp_7 = value.isEvPlan ? 1 : 0;
        stmt.bindLong(57, _tmp_7);
        stmt.bindString(58, value.billingAddress);
        if (value.offerCode == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.offerCode);
        }
        final int _tmp_8;
        _tmp_8 = value.isTrulyFreeNightsPlan ? 1 : 0;
        stmt.bindLong(60, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isEligibleForCredits ? 1 : 0;
        stmt.bindLong(61, _tmp_9);
      }
    };
    // DELETE with no WHERE clause removes every row of the table in one statement.
    this.__preparedStmtOfDeleteAllProfileAccounts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There are no placeholders, so deleteAllProfileAccounts binds nothing before executing.
        final String _query = "DELETE FROM PROFILE_ACCOUNTS_TABLE";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePhoneNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets phoneNumber on every row whose appContractAccountKey equals the bound key. If no
        // row matches, nothing changes and no error is raised. If several rows share the key, all
        // of them change.
        final String _query = "UPDATE PROFILE_ACCOUNTS_TABLE SET phoneNumber = ? WHERE appContractAccountKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEmailAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the phone update but writes emailAddress, with the value at position 1 and
        // the key at position 2.
        final String _query = "UPDATE PROFILE_ACCOUNTS_TABLE SET emailAddress = ? WHERE appContractAccountKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUsername = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape again, writing the username column for every row with the matching
        // appContractAccountKey.
        final String _query = "UPDATE PROFILE_ACCOUNTS_TABLE SET username = ? WHERE appContractAccountKey = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one record inside its own transaction. It returns the rowid that
   * executeInsert reports for the written row, or -1 if the insert did not succeed. The
   * transaction is committed before the value reaches the caller.
   */
  @Override
  public long insert(ProfileAccountRecord tile) {
    // Room's check that this blocking call is not made inside a suspending transaction. It runs
    // before any statement or transaction work begins, so a failing check leaves the database
    // untouched.
    __db.assertNotSuspendingTransaction();
    // beginTransaction sits outside the try, so endTransaction runs only for a transaction that
    // really began. If insertAndReturnId throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the write back. When a caller already holds a transaction, this one
    // nests inside it, and a failure here marks the outer transaction as failed too.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProfileAccountRecord.insertAndReturnId(tile);
      // Marking success must come after the insert and before endTransaction. Without it,
      // endTransaction would roll back even a successful insert.
      __db.setTransactionSuccessful();
      // Returning from inside the try still runs the finally first, so the commit has happened by
      // the time the id is returned.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllProfileAccounts() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the outer try, and the transaction begins inside that try.
    // Because of this, the statement is released even if beginTransaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProfileAccounts.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Success is recorded only once the delete has executed. A throw from executeUpdateDelete
        // leaves it unset, so endTransaction undoes any partial change.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally hands the compiled statement back for reuse by the next
      // call. If it were never released, every later call would compile a new statement.
      __preparedStmtOfDeleteAllProfileAccounts.release(_stmt);
    }
  }

  @Override
  public void updatePhoneNumber(String phoneNumber, String appContractAccountKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePhoneNumber.acquire();
    // Index 1 is the SET value and index 2 is the WHERE key, matching the order of the
    // placeholders in the shared statement. The values are bound before the transaction opens.
    // Each call overwrites whatever the previous call left bound on the shared statement.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, phoneNumber);
    _argIndex = 2;
    _stmt.bindString(_argIndex, appContractAccountKey);
    try {
      __db.beginTransaction();
      try {
        // Executes the update. The affected-row count is not kept, so an unknown key completes
        // silently with no rows changed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared update statement for reuse, whether the update committed or threw.
      __preparedStmtOfUpdatePhoneNumber.release(_stmt);
    }
  }

  @Override
  public void updateEmailAddress(String emailAddress, String appContractAccountKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEmailAddress.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, emailAddress);
    _argIndex = 2;
    _stmt.bindString(_argIndex, appContractAccountKey);
    try {
      __db.beginTransaction();
      try {
        // Any exception here skips setTransactionSuccessful, so the email change is rolled back by
        // endTransaction.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateEmailAddress.release(_stmt);
    }
  }

  @Override
  public void updateUsername(String username, String appContractAccountKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUsername.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, username);
    _argIndex = 2;
    _stmt.bindString(_argIndex, appContractAccountKey);
    try {
      __db.beginTransaction();
      try {
        // As in the other updates, a key matching no row leaves the table unchanged and raises no
        // error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release happens even when the update or the transaction throws, so the next caller reuses
      // this compiled statement.
      __preparedStmtOfUpdateUsername.release(_stmt);
    }
  }

  @Override
  public List<ProfileAccountRecord> getProfileAccounts() {
    final String _sql = "SELECT * FROM PROFILE_ACCOUNTS_TABLE";
    // Takes a RoomSQLiteQuery from Room's pool sized for zero arguments. It must be released
    // exactly once, which the finally at the end of the method does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is not copied into memory before use, and null means no
    // cancellation signal. Rows are read straight from the live cursor, which is why it must stay
    // open until the loop ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop, so the order SELECT * returns
      // columns in does not matter. If any named column is missing, getColumnIndexOrThrow throws
      // IllegalArgumentException before any row is read. The finally still closes the cursor in
      // that case.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppContractAccountKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appContractAccountKey");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfAccountAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "accountAddressLine1");
      final int _cursorIndexOfAccountAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "accountAddressLine2");
      final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
      final int _cursorIndexOfGasProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gasProviderId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEpnetId = CursorUtil.getColumnIndexOrThrow(_cursor, "epnetId");
      final int _cursorIndexOfGasEpnetId = CursorUtil.getColumnIndexOrThrow(_cursor, "gasEpnetId");
      final int _cursorIndexOfContractAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractAccountId");
      final int _cursorIndexOfGasContractAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "gasContractAccountId");
      final int _cursorIndexOfContractAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "contractAccountName");
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
      final int _cursorIndexOfGasContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "gasContractId");
      final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpId");
      final int _cursorIndexOfEsId = CursorUtil.getColumnIndexOrThrow(_cursor, "esId");
      final int _cursorIndexOfCheckDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDigit");
      final int _cursorIndexOfPrePay = CursorUtil.getColumnIndexOrThrow(_cursor, "prePay");
      final int _cursorIndexOfAutoPay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPay");
      final int _cursorIndexOfAutoPayByBank = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPayByBank");
      final int _cursorIndexOfAutoPayPaymentExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPayPaymentExpiryDate");
      final int _cursorIndexOfCurrentInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentInvoiceId");
      final int _cursorIndexOfTdspCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tdspCode");
      final int _cursorIndexOfGasTdspCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gasTdspCode");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
      final int _cursorIndexOfIsPredictable12 = CursorUtil.getColumnIndexOrThrow(_cursor, "isPredictable12");
      final int _cursorIndexOfPlanStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planStartDate");
      final int _cursorIndexOfPlanEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planEndDate");
      final int _cursorIndexOfAveragePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "averagePrice");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfUserAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccountId");
      final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStatus");
      final int _cursorIndexOfNortheastId = CursorUtil.getColumnIndexOrThrow(_cursor, "northeastId");
      final int _cursorIndexOfGasNortheastId = CursorUtil.getColumnIndexOrThrow(_cursor, "gasNortheastId");
      final int _cursorIndexOfGasAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gasAccount");
      final int _cursorIndexOfElectricityAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityAccount");
      final int _cursorIndexOfReferralId = CursorUtil.getColumnIndexOrThrow(_cursor, "referralId");
      final int _cursorIndexOfGasUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "gasUnitOfMeasure");
      final int _cursorIndexOfGasAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gasAccountNumber");
      final int _cursorIndexOfGasUtilitySlug = CursorUtil.getColumnIndexOrThrow(_cursor, "gasUtilitySlug");
      final int _cursorIndexOfUtilitySlug = CursorUtil.getColumnIndexOrThrow(_cursor, "utilitySlug");
      final int _cursorIndexOfIsTouPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "isTouPlan");
      final int _cursorIndexOfElectricityPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityPlanName");
      final int _cursorIndexOfElectricityPlanSku = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityPlanSku");
      final int _cursorIndexOfElectricityPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityPlanType");
      final int _cursorIndexOfElectricityPlanPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityPlanPrice");
      final int _cursorIndexOfElectricityPlanPricingTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityPlanPricingTerm");
      final int _cursorIndexOfGasPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPlanName");
      final int _cursorIndexOfGasPlanSku = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPlanSku");
      final int _cursorIndexOfGasPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPlanType");
      final int _cursorIndexOfGasPlanPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPlanPrice");
      final int _cursorIndexOfGasPlanPricingTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPlanPricingTerm");
      final int _cursorIndexOfIsEvPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "isEvPlan");
      final int _cursorIndexOfBillingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "billingAddress");
      final int _cursorIndexOfOfferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCode");
      final int _cursorIndexOfIsTrulyFreeNightsPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrulyFreeNightsPlan");
      final int _cursorIndexOfIsEligibleForCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligibleForCredits");
      // The list is presized to the cursor's row count, so it does not grow while the rows are
      // added.
      final List<ProfileAccountRecord> _result = new ArrayList<ProfileAccountRecord>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits each row once and returns
      // false after the last. Each pass builds a new record, so no two list entries share an
      // object.
      while(_cursor.moveToNext()) {
        final ProfileAccountRecord _item;
        _item = new ProfileAccountRecord();
        // id is read with getInt, so the record's id holds the integer form of the stored key.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Columns bound without a null check are also read without isNull. If such a column ever
        // holds NULL, getString returns null on Android's SQLite cursor, and the field becomes
        // null.
        _item.appContractAccountKey = _cursor.getString(_cursorIndexOfAppContractAccountKey);
        // The isNull branch keeps a stored NULL as a null field. For string columns, getString
        // would give null anyway, but the same pattern is needed for averagePrice, where getDouble
        // would turn NULL into 0.0.
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item.firstName = null;
        } else {
          _item.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item.lastName = null;
        } else {
          _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.accountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        _item.accountAddressLine1 = _cursor.getString(_cursorIndexOfAccountAddressLine1);
        if (_cursor.isNull(_cursorIndexOfAccountAddressLine2)) {
          _item.accountAddressLine2 = null;
        } else {
          _item.accountAddressLine2 = _cursor.getString(_cursorIndexOfAccountAddressLine2);
        }
        if (_cursor.isNull(_cursorIndexOfRewardId)) {
          _item.rewardId = null;
        } else {
          _item.rewardId = _cursor.getString(_cursorIndexOfRewardId);
        }
        if (_cursor.isNull(_cursorIndexOfProviderId)) {
          _item.providerId = null;
        } else {
          _item.providerId = _cursor.getString(_cursorIndexOfProviderId);
        }
        if (_cursor.isNull(_cursorIndexOfGasProviderId)) {
          _item.gasProviderId = null;
        } else {
          _item.gasProviderId = _cursor.getString(_cursorIndexOfGasProviderId);
        }
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        if (_cursor.isNull(_cursorIndexOfEpnetId)) {
          _item.epnetId = null;
        } else {
          _item.epnetId = _cursor.getString(_cursorIndexOfEpnetId);
        }
        if (_cursor.isNull(_cursorIndexOfGasEpnetId)) {
          _item.gasEpnetId = null;
        } else {
          _item.gasEpnetId = _cursor.getString(_cursorIndexOfGasEpnetId);
        }
        _item.contractAccountId = _cursor.getString(_cursorIndexOfContractAccountId);
        if (_cursor.isNull(_cursorIndexOfGasContractAccountId)) {
          _item.gasContractAccountId = null;
        } else {
          _item.gasContractAccountId = _cursor.getString(_cursorIndexOfGasContractAccountId);
        }
        _item.contractAccountName = _cursor.getString(_cursorIndexOfContractAccountName);
        _item.contractId = _cursor.getString(_cursorIndexOfContractId);
        if (_cursor.isNull(_cursorIndexOfGasContractId)) {
          _item.gasContractId = null;
        } else {
          _item.gasContractId = _cursor.getString(_cursorIndexOfGasContractId);
        }
        _item.bpId = _cursor.getString(_cursorIndexOfBpId);
        _item.esId = _cursor.getString(_cursorIndexOfEsId);
        _item.checkDigit = _cursor.getString(_cursorIndexOfCheckDigit);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrePay);
        // Any nonzero integer counts as true. For example, 1 gives true and 0 gives false, and a
        // NULL read through getInt gives 0 and therefore false.
        _item.prePay = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPay);
        _item.autoPay = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoPayByBank);
        _item.autoPayByBank = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfAutoPayPaymentExpiryDate)) {
          _item.autoPayPaymentExpiryDate = null;
        } else {
          _item.autoPayPaymentExpiryDate = _cursor.getString(_cursorIndexOfAutoPayPaymentExpiryDate);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentInvoiceId)) {
          _item.currentInvoiceId = null;
        } else {
          _item.currentInvoiceId = _cursor.getString(_cursorIndexOfCurrentInvoiceId);
        }
        _item.tdspCode = _cursor.getString(_cursorIndexOfTdspCode);
        if (_cursor.isNull(_cursorIndexOfGasTdspCode)) {
          _item.gasTdspCode = null;
        } else {
          _item.gasTdspCode = _cursor.getString(_cursorIndexOfGasTdspCode);
        }
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _item.emailAddress = null;
        } else {
          _item.emailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPredictable12);
        _item.isPredictable12 = _tmp_3 != 0;
        _item.planStartDate = _cursor.getString(_cursorIndexOfPlanStartDate);
        if (_cursor.isNull(_cursorIndexOfPlanEndDate)) {
          _item.planEndDate = null;
        } else {
          _item.planEndDate = _cursor.getString(_cursorIndexOfPlanEndDate);
        }
        if (_cursor.isNull(_cursorIndexOfAveragePrice)) {
          _item.averagePrice = null;
        } else {
          // The isNull check above is what keeps a missing averagePrice as null rather than 0.0.
          // For example, a stored NULL gives null, while a stored 12.5 is boxed to 12.5.
          _item.averagePrice = _cursor.getDouble(_cursorIndexOfAveragePrice);
        }
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _item.username = null;
        } else {
          _item.username = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.userAccountId = _cursor.getString(_cursorIndexOfUserAccountId);
        _item.serviceStatus = _cursor.getString(_cursorIndexOfServiceStatus);
        if (_cursor.isNull(_cursorIndexOfNortheastId)) {
          _item.northeastId = null;
        } else {
          _item.northeastId = _cursor.getString(_cursorIndexOfNortheastId);
        }
        if (_cursor.isNull(_cursorIndexOfGasNortheastId)) {
          _item.gasNortheastId = null;
        } else {
          _item.gasNortheastId = _cursor.getString(_cursorIndexOfGasNortheastId);
        }
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfGasAccount);
        _item.gasAccount = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfElectricityAccount);
        _item.electricityAccount = _tmp_5 != 0;
        if (_cursor.isNull(_cursorIndexOfReferralId)) {
          _item.referralId = null;
        } else {
          _item.referralId = _cursor.getString(_cursorIndexOfReferralId);
        }
        if (_cursor.isNull(_cursorIndexOfGasUnitOfMeasure)) {
          _item.gasUnitOfMeasure = null;
        } else {
          _item.gasUnitOfMeasure = _cursor.getString(_cursorIndexOfGasUnitOfMeasure);
        }
        if (_cursor.isNull(_cursorIndexOfGasAccountNumber)) {
          _item.gasAccountNumber = null;
        } else {
          _item.gasAccountNumber = _cursor.getString(_cursorIndexOfGasAccountNumber);
        }
        if (_cursor.isNull(_cursorIndexOfGasUtilitySlug)) {
          _item.gasUtilitySlug = null;
        } else {
          _item.gasUtilitySlug = _cursor.getString(_cursorIndexOfGasUtilitySlug);
        }
        if (_cursor.isNull(_cursorIndexOfUtilitySlug)) {
          _item.utilitySlug = null;
        } else {
          _item.utilitySlug = _cursor.getString(_cursorIndexOfUtilitySlug);
        }
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsTouPlan);
        _item.isTouPlan = _tmp_6 != 0;
        // electricityPlanName is read unconditionally, mirroring its unchecked bind in insert.
        _item.electricityPlanName = _cursor.getString(_cursorIndexOfElectricityPlanName);
        if (_cursor.isNull(_cursorIndexOfElectricityPlanSku)) {
          _item.electricityPlanSku = null;
        } else {
          _item.electricityPlanSku = _cursor.getString(_cursorIndexOfElectricityPlanSku);
        }
        if (_cursor.isNull(_cursorIndexOfElectricityPlanType)) {
          _item.electricityPlanType = null;
        } else {
          _item.electricityPlanType = _cursor.getString(_cursorIndexOfElectricityPlanType);
        }
        if (_cursor.isNull(_cursorIndexOfElectricityPlanPrice)) {
          _item.electricityPlanPrice = null;
        } else {
          _item.electricityPlanPrice = _cursor.getString(_cursorIndexOfElectricityPlanPrice);
        }
        if (_cursor.isNull(_cursorIndexOfElectricityPlanPricingTerm)) {
          _item.electricityPlanPricingTerm = null;
        } else {
          _item.electricityPlanPricingTerm = _cursor.getString(_cursorIndexOfElectricityPlanPricingTerm);
        }
        if (_cursor.isNull(_cursorIndexOfGasPlanName)) {
          _item.gasPlanName = null;
        } else {
          _item.gasPlanName = _cursor.getString(_cursorIndexOfGasPlanName);
        }
        if (_cursor.isNull(_cursorIndexOfGasPlanSku)) {
          _item.gasPlanSku = null;
        } else {
          _item.gasPlanSku = _cursor.getString(_cursorIndexOfGasPlanSku);
        }
        if (_cursor.isNull(_cursorIndexOfGasPlanType)) {
          _item.gasPlanType = null;
        } else {
          _item.gasPlanType = _cursor.getString(_cursorIndexOfGasPlanType);
        }
        if (_cursor.isNull(_cursorIndexOfGasPlanPrice)) {
          _item.gasPlanPrice = null;
        } else {
          _item.gasPlanPrice = _cursor.getString(_cursorIndexOfGasPlanPrice);
        }
        if (_cursor.isNull(_cursorIndexOfGasPlanPricingTerm)) {
          _item.gasPlanPricingTerm = null;
        } else {
          _item.gasPlanPricingTerm = _cursor.getString(_cursorIndexOfGasPlanPricingTerm);
        }
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsEvPlan);
        _item.isEvPlan = _tmp_7 != 0;
        _item.billingAddress = _cursor.getString(_cursorIndexOfBillingAddress);
        if (_cursor.isNull(_cursorIndexOfOfferCode)) {
          _item.offerCode = null;
        } else {
          _item.offerCode = _cursor.getString(_cursorIndexOfOfferCode);
        }
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsTrulyFreeNightsPlan);
        _item.isTrulyFreeNightsPlan = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsEligibleForCredits);
        _item.isEligibleForCredits = _tmp_9 != 0;
        // The record is added only after every column has been copied, so no partly filled object
        // reaches the list.
        _result.add(_item);
      }
      // The list is built from the whole cursor before returning, so the caller gets a complete
      // snapshot that stays valid after the cursor closes below.
      return _result;
    } finally {
      // Runs whether mapping succeeded or threw. It closes the cursor first to free its rows, then
      // returns the pooled query object. Neither may be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProfileAccountRecord getProfileAccount(String accountNumber) {
    final String _sql = "SELECT * FROM PROFILE_ACCOUNTS_TABLE WHERE accountNumber = ?";
    // The pooled query is sized for one argument, matching the single placeholder. The argument
    // count passed to acquire must equal the number of question marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The account number is bound at position 1 as text, and the WHERE clause compares it with the
    // stored accountNumber for equality.
    _statement.bindString(_argIndex, accountNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based index lookup as getProfileAccounts. A missing column throws before any row
      // is read, and the cursor is closed in the finally.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppContractAccountKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appContractAccountKey");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfAccountAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "accountAddressLine1");
      final int _cursorIndexOfAccountAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "accountAddressLine2");
      final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
      final int _cursorIndexOfGasProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gasProviderId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEpnetId = CursorUtil.getColumnIndexOrThrow(_cursor, "epnetId");
      final int _cursorIndexOfGasEpnetId = CursorUtil.getColumnIndexOrThrow(_cursor, "gasEpnetId");
      final int _cursorIndexOfContractAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractAccountId");
      final int _cursorIndexOfGasContractAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "gasContractAccountId");
      final int _cursorIndexOfContractAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "contractAccountName");
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
      final int _cursorIndexOfGasContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "gasContractId");
      final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpId");
      final int _cursorIndexOfEsId = CursorUtil.getColumnIndexOrThrow(_cursor, "esId");
      final int _cursorIndexOfCheckDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDigit");
      final int _cursorIndexOfPrePay = CursorUtil.getColumnIndexOrThrow(_cursor, "prePay");
      final int _cursorIndexOfAutoPay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPay");
      final int _cursorIndexOfAutoPayByBank = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPayByBank");
      final int _cursorIndexOfAutoPayPaymentExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPayPaymentExpiryDate");
      final int _cursorIndexOfCurrentInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentInvoiceId");
      final int _cursorIndexOfTdspCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tdspCode");
      final int _cursorIndexOfGasTdspCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gasTdspCode");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
      final int _cursorIndexOfIsPredictable12 = CursorUtil.getColumnIndexOrThrow(_cursor, "isPredictable12");
      final int _cursorIndexOfPlanStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planStartDate");
      final int _cursorIndexOfPlanEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planEndDate");
      final int _cursorIndexOfAveragePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "averagePrice");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfUserAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccountId");
      final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStatus");
      final int _cursorIndexOfNortheastId = CursorUtil.getColumnIndexOrThrow(_cursor, "northeastId");
      final int _cursorIndexOfGasNortheastId = CursorUtil.getColumnIndexOrThrow(_cursor, "gasNortheastId");
      final int _cursorIndexOfGasAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gasAccount");
      final int _cursorIndexOfElectricityAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityAccount");
      final int _cursorIndexOfReferralId = CursorUtil.getColumnIndexOrThrow(_cursor, "referralId");
      final int _cursorIndexOfGasUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "gasUnitOfMeasure");
      final int _cursorIndexOfGasAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gasAccountNumber");
      final int _cursorIndexOfGasUtilitySlug = CursorUtil.getColumnIndexOrThrow(_cursor, "gasUtilitySlug");
      final int _cursorIndexOfUtilitySlug = CursorUtil.getColumnIndexOrThrow(_cursor, "utilitySlug");
      final int _cursorIndexOfIsTouPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "isTouPlan");
      final int _cursorIndexOfElectricityPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityPlanName");
      final int _cursorIndexOfElectricityPlanSku = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityPlanSku");
      final int _cursorIndexOfElectricityPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityPlanType");
      final int _cursorIndexOfElectricityPlanPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityPlanPrice");
      final int _cursorIndexOfElectricityPlanPricingTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityPlanPricingTerm");
      final int _cursorIndexOfGasPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPlanName");
      final int _cursorIndexOfGasPlanSku = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPlanSku");
      final int _cursorIndexOfGasPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPlanType");
      final int _cursorIndexOfGasPlanPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPlanPrice");
      final int _cursorIndexOfGasPlanPricingTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPlanPricingTerm");
      final int _cursorIndexOfIsEvPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "isEvPlan");
      final int _cursorIndexOfBillingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "billingAddress");
      final int _cursorIndexOfOfferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCode");
      final int _cursorIndexOfIsTrulyFreeNightsPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrulyFreeNightsPlan");
      final int _cursorIndexOfIsEligibleForCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligibleForCredits");
      final ProfileAccountRecord _result;
      // moveToFirst returns false on an empty result, which selects the null branch below. On
      // success, only this row is read and any further matches are left unread.
      if(_cursor.moveToFirst()) {
        _result = new ProfileAccountRecord();
        // The mapping that follows is the same field-by-field copy as in getProfileAccounts. Any
        // column change has to be made in all three readers as well as in bind.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.appContractAccountKey = _cursor.getString(_cursorIndexOfAppContractAccountKey);
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _result.firstName = null;
        } else {
          _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _result.lastName = null;
        } else {
          _result.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.accountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        _result.accountAddressLine1 = _cursor.getString(_cursorIndexOfAccountAddressLine1);
        if (_cursor.isNull(_cursorIndexOfAccountAddressLine2)) {
          _result.accountAddressLine2 = null;
        } else {
          _result.accountAddressLine2 = _cursor.getString(_cursorIndexOfAccountAddressLine2);
        }
        if (_cursor.isNull(_cursorIndexOfRewardId)) {
          _result.rewardId = null;
        } else {
          _result.rewardId = _cursor.getString(_cursorIndexOfRewardId);
        }
        if (_cursor.isNull(_cursorIndexOfProviderId)) {
          _result.providerId = null;
        } else {
          _result.providerId = _cursor.getString(_cursorIndexOfProviderId);
        }
        if (_cursor.isNull(_cursorIndexOfGasProviderId)) {
          _result.gasProviderId = null;
        } else {
          _result.gasProviderId = _cursor.getString(_cursorIndexOfGasProviderId);
        }
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _result.phoneNumber = null;
        } else {
          _result.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        if (_cursor.isNull(_cursorIndexOfEpnetId)) {
          _result.epnetId = null;
        } else {
          _result.epnetId = _cursor.getString(_cursorIndexOfEpnetId);
        }
        if (_cursor.isNull(_cursorIndexOfGasEpnetId)) {
          _result.gasEpnetId = null;
        } else {
          _result.gasEpnetId = _cursor.getString(_cursorIndexOfGasEpnetId);
        }
        _result.contractAccountId = _cursor.getString(_cursorIndexOfContractAccountId);
        if (_cursor.isNull(_cursorIndexOfGasContractAccountId)) {
          _result.gasContractAccountId = null;
        } else {
          _result.gasContractAccountId = _cursor.getString(_cursorIndexOfGasContractAccountId);
        }
        _result.contractAccountName = _cursor.getString(_cursorIndexOfContractAccountName);
        _result.contractId = _cursor.getString(_cursorIndexOfContractId);
        if (_cursor.isNull(_cursorIndexOfGasContractId)) {
          _result.gasContractId = null;
        } else {
          _result.gasContractId = _cursor.getString(_cursorIndexOfGasContractId);
        }
        _result.bpId = _cursor.getString(_cursorIndexOfBpId);
        _result.esId = _cursor.getString(_cursorIndexOfEsId);
        _result.checkDigit = _cursor.getString(_cursorIndexOfCheckDigit);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrePay);
        // Booleans read back as nonzero-means-true, matching the 1/0 written by insert.
        _result.prePay = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPay);
        _result.autoPay = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoPayByBank);
        _result.autoPayByBank = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfAutoPayPaymentExpiryDate)) {
          _result.autoPayPaymentExpiryDate = null;
        } else {
          _result.autoPayPaymentExpiryDate = _cursor.getString(_cursorIndexOfAutoPayPaymentExpiryDate);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentInvoiceId)) {
          _result.currentInvoiceId = null;
        } else {
          _result.currentInvoiceId = _cursor.getString(_cursorIndexOfCurrentInvoiceId);
        }
        _result.tdspCode = _cursor.getString(_cursorIndexOfTdspCode);
        if (_cursor.isNull(_cursorIndexOfGasTdspCode)) {
          _result.gasTdspCode = null;
        } else {
          _result.gasTdspCode = _cursor.getString(_cursorIndexOfGasTdspCode);
        }
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _result.emailAddress = null;
        } else {
          _result.emailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPredictable12);
        _result.isPredictable12 = _tmp_3 != 0;
        _result.planStartDate = _cursor.getString(_cursorIndexOfPlanStartDate);
        if (_cursor.isNull(_cursorIndexOfPlanEndDate)) {
          _result.planEndDate = null;
        } else {
          _result.planEndDate = _cursor.getString(_cursorIndexOfPlanEndDate);
        }
        if (_cursor.isNull(_cursorIndexOfAveragePrice)) {
          _result.averagePrice = null;
        } else {
          // averagePrice again relies on the preceding isNull check, so NULL becomes null rather
          // than 0.0.
          _result.averagePrice = _cursor.getDouble(_cursorIndexOfAveragePrice);
        }
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _result.username = null;
        } else {
          _result.username = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.userAccountId = _cursor.getString(_cursorIndexOfUserAccountId);
        _result.serviceStatus = _cursor.getString(_cursorIndexOfServiceStatus);
        if (_cursor.isNull(_cursorIndexOfNortheastId)) {
          _result.northeastId = null;
        } else {
          _result.northeastId = _cursor.getString(_cursorIndexOfNortheastId);
        }
        if (_cursor.isNull(_cursorIndexOfGasNortheastId)) {
          _result.gasNortheastId = null;
        } else {
          _result.gasNortheastId = _cursor.getString(_cursorIndexOfGasNortheastId);
        }
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfGasAccount);
        _result.gasAccount = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfElectricityAccount);
        _result.electricityAccount = _tmp_5 != 0;
        if (_cursor.isNull(_cursorIndexOfReferralId)) {
          _result.referralId = null;
        } else {
          _result.referralId = _cursor.getString(_cursorIndexOfReferralId);
        }
        if (_cursor.isNull(_cursorIndexOfGasUnitOfMeasure)) {
          _result.gasUnitOfMeasure = null;
        } else {
          _result.gasUnitOfMeasure = _cursor.getString(_cursorIndexOfGasUnitOfMeasure);
        }
        if (_cursor.isNull(_cursorIndexOfGasAccountNumber)) {
          _result.gasAccountNumber = null;
        } else {
          _result.gasAccountNumber = _cursor.getString(_cursorIndexOfGasAccountNumber);
        }
        if (_cursor.isNull(_cursorIndexOfGasUtilitySlug)) {
          _result.gasUtilitySlug = null;
        } else {
          _result.gasUtilitySlug = _cursor.getString(_cursorIndexOfGasUtilitySlug);
        }
        if (_cursor.isNull(_cursorIndexOfUtilitySlug)) {
          _result.utilitySlug = null;
        } else {
          _result.utilitySlug = _cursor.getString(_cursorIndexOfUtilitySlug);
        }
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsTouPlan);
        _result.isTouPlan = _tmp_6 != 0;
        _result.electricityPlanName = _cursor.getString(_cursorIndexOfElectricityPlanName);
        if (_cursor.isNull(_cursorIndexOfElectricityPlanSku)) {
          _result.electricityPlanSku = null;
        } else {
          _result.electricityPlanSku = _cursor.getString(_cursorIndexOfElectricityPlanSku);
        }
        if (_cursor.isNull(_cursorIndexOfElectricityPlanType)) {
          _result.electricityPlanType = null;
        } else {
          _result.electricityPlanType = _cursor.getString(_cursorIndexOfElectricityPlanType);
        }
        if (_cursor.isNull(_cursorIndexOfElectricityPlanPrice)) {
          _result.electricityPlanPrice = null;
        } else {
          _result.electricityPlanPrice = _cursor.getString(_cursorIndexOfElectricityPlanPrice);
        }
        if (_cursor.isNull(_cursorIndexOfElectricityPlanPricingTerm)) {
          _result.electricityPlanPricingTerm = null;
        } else {
          _result.electricityPlanPricingTerm = _cursor.getString(_cursorIndexOfElectricityPlanPricingTerm);
        }
        if (_cursor.isNull(_cursorIndexOfGasPlanName)) {
          _result.gasPlanName = null;
        } else {
          _result.gasPlanName = _cursor.getString(_cursorIndexOfGasPlanName);
        }
        if (_cursor.isNull(_cursorIndexOfGasPlanSku)) {
          _result.gasPlanSku = null;
        } else {
          _result.gasPlanSku = _cursor.getString(_cursorIndexOfGasPlanSku);
        }
        if (_cursor.isNull(_cursorIndexOfGasPlanType)) {
          _result.gasPlanType = null;
        } else {
          _result.gasPlanType = _cursor.getString(_cursorIndexOfGasPlanType);
        }
        if (_cursor.isNull(_cursorIndexOfGasPlanPrice)) {
          _result.gasPlanPrice = null;
        } else {
          _result.gasPlanPrice = _cursor.getString(_cursorIndexOfGasPlanPrice);
        }
        if (_cursor.isNull(_cursorIndexOfGasPlanPricingTerm)) {
          _result.gasPlanPricingTerm = null;
        } else {
          _result.gasPlanPricingTerm = _cursor.getString(_cursorIndexOfGasPlanPricingTerm);
        }
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsEvPlan);
        _result.isEvPlan = _tmp_7 != 0;
        _result.billingAddress = _cursor.getString(_cursorIndexOfBillingAddress);
        if (_cursor.isNull(_cursorIndexOfOfferCode)) {
          _result.offerCode = null;
        } else {
          _result.offerCode = _cursor.getString(_cursorIndexOfOfferCode);
        }
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsTrulyFreeNightsPlan);
        _result.isTrulyFreeNightsPlan = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsEligibleForCredits);
        _result.isEligibleForCredits = _tmp_9 != 0;
      } else {
        // No matching row: the caller receives null rather than an empty record. Callers must
        // check for null before using the result.
        _result = null;
      }
      // The record is fully built before the finally closes the cursor, so it stays usable
      // afterwards.
      return _result;
    } finally {
      // Cursor and pooled query are freed on both the found and not-found paths, as well as when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProfileAccountRecord getProfileAccountById(String appContractAccountKey) {
    final String _sql = "SELECT * FROM PROFILE_ACCOUNTS_TABLE WHERE appContractAccountKey = ?";
    // One placeholder, so the pooled query is acquired with one argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is bound at position 1. Only rows whose appContractAccountKey equals it are
    // returned.
    _statement.bindString(_argIndex, appContractAccountKey);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once per call, exactly as in the other two readers.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppContractAccountKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appContractAccountKey");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfAccountAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "accountAddressLine1");
      final int _cursorIndexOfAccountAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "accountAddressLine2");
      final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
      final int _cursorIndexOfGasProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gasProviderId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEpnetId = CursorUtil.getColumnIndexOrThrow(_cursor, "epnetId");
      final int _cursorIndexOfGasEpnetId = CursorUtil.getColumnIndexOrThrow(_cursor, "gasEpnetId");
      final int _cursorIndexOfContractAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractAccountId");
      final int _cursorIndexOfGasContractAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "gasContractAccountId");
      final int _cursorIndexOfContractAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "contractAccountName");
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
      final int _cursorIndexOfGasContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "gasContractId");
      final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpId");
      final int _cursorIndexOfEsId = CursorUtil.getColumnIndexOrThrow(_cursor, "esId");
      final int _cursorIndexOfCheckDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDigit");
      final int _cursorIndexOfPrePay = CursorUtil.getColumnIndexOrThrow(_cursor, "prePay");
      final int _cursorIndexOfAutoPay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPay");
      final int _cursorIndexOfAutoPayByBank = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPayByBank");
      final int _cursorIndexOfAutoPayPaymentExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPayPaymentExpiryDate");
      final int _cursorIndexOfCurrentInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentInvoiceId");
      final int _cursorIndexOfTdspCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tdspCode");
      final int _cursorIndexOfGasTdspCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gasTdspCode");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
      final int _cursorIndexOfIsPredictable12 = CursorUtil.getColumnIndexOrThrow(_cursor, "isPredictable12");
      final int _cursorIndexOfPlanStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planStartDate");
      final int _cursorIndexOfPlanEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planEndDate");
      final int _cursorIndexOfAveragePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "averagePrice");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfUserAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccountId");
      final int _cursorIndexOfServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStatus");
      final int _cursorIndexOfNortheastId = CursorUtil.getColumnIndexOrThrow(_cursor, "northeastId");
      final int _cursorIndexOfGasNortheastId = CursorUtil.getColumnIndexOrThrow(_cursor, "gasNortheastId");
      final int _cursorIndexOfGasAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gasAccount");
      final int _cursorIndexOfElectricityAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityAccount");
      final int _cursorIndexOfReferralId = CursorUtil.getColumnIndexOrThrow(_cursor, "referralId");
      final int _cursorIndexOfGasUnitOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "gasUnitOfMeasure");
      final int _cursorIndexOfGasAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gasAccountNumber");
      final int _cursorIndexOfGasUtilitySlug = CursorUtil.getColumnIndexOrThrow(_cursor, "gasUtilitySlug");
      final int _cursorIndexOfUtilitySlug = CursorUtil.getColumnIndexOrThrow(_cursor, "utilitySlug");
      final int _cursorIndexOfIsTouPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "isTouPlan");
      final int _cursorIndexOfElectricityPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityPlanName");
      final int _cursorIndexOfElectricityPlanSku = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityPlanSku");
      final int _cursorIndexOfElectricityPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityPlanType");
      final int _cursorIndexOfElectricityPlanPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityPlanPrice");
      final int _cursorIndexOfElectricityPlanPricingTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "electricityPlanPricingTerm");
      final int _cursorIndexOfGasPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPlanName");
      final int _cursorIndexOfGasPlanSku = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPlanSku");
      final int _cursorIndexOfGasPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPlanType");
      final int _cursorIndexOfGasPlanPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPlanPrice");
      final int _cursorIndexOfGasPlanPricingTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPlanPricingTerm");
      final int _cursorIndexOfIsEvPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "isEvPlan");
      final int _cursorIndexOfBillingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "billingAddress");
      final int _cursorIndexOfOfferCode = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCode");
      final int _cursorIndexOfIsTrulyFreeNightsPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrulyFreeNightsPlan");
      final int _cursorIndexOfIsEligibleForCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligibleForCredits");
      final ProfileAccountRecord _result;
      // An empty result leaves moveToFirst false and sends control to the null branch. Otherwise
      // exactly one row is copied.
      if(_cursor.moveToFirst()) {
        _result = new ProfileAccountRecord();
        // The stored key comes back through getInt into the record's id field, just as in the
        // other readers.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.appContractAccountKey = _cursor.getString(_cursorIndexOfAppContractAccountKey);
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _result.firstName = null;
        } else {
          _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _result.lastName = null;
        } else {
          _result.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.accountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        _result.accountAddressLine1 = _cursor.getString(_cursorIndexOfAccountAddressLine1);
        if (_cursor.isNull(_cursorIndexOfAccountAddressLine2)) {
          _result.accountAddressLine2 = null;
        } else {
          _result.accountAddressLine2 = _cursor.getString(_cursorIndexOfAccountAddressLine2);
        }
        if (_cursor.isNull(_cursorIndexOfRewardId)) {
          _result.rewardId = null;
        } else {
          _result.rewardId = _cursor.getString(_cursorIndexOfRewardId);
        }
        if (_cursor.isNull(_cursorIndexOfProviderId)) {
          _result.providerId = null;
        } else {
          _result.providerId = _cursor.getString(_cursorIndexOfProviderId);
        }
        if (_cursor.isNull(_cursorIndexOfGasProviderId)) {
          _result.gasProviderId = null;
        } else {
          _result.gasProviderId = _cursor.getString(_cursorIndexOfGasProviderId);
        }
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _result.phoneNumber = null;
        } else {
          _result.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        if (_cursor.isNull(_cursorIndexOfEpnetId)) {
          _result.epnetId = null;
        } else {
          _result.epnetId = _cursor.getString(_cursorIndexOfEpnetId);
        }
        if (_cursor.isNull(_cursorIndexOfGasEpnetId)) {
          _result.gasEpnetId = null;
        } else {
          _result.gasEpnetId = _cursor.getString(_cursorIndexOfGasEpnetId);
        }
        _result.contractAccountId = _cursor.getString(_cursorIndexOfContractAccountId);
        if (_cursor.isNull(_cursorIndexOfGasContractAccountId)) {
          _result.gasContractAccountId = null;
        } else {
          _result.gasContractAccountId = _cursor.getString(_cursorIndexOfGasContractAccountId);
        }
        _result.contractAccountName = _cursor.getString(_cursorIndexOfContractAccountName);
        _result.contractId = _cursor.getString(_cursorIndexOfContractId);
        if (_cursor.isNull(_cursorIndexOfGasContractId)) {
          _result.gasContractId = null;
        } else {
          _result.gasContractId = _cursor.getString(_cursorIndexOfGasContractId);
        }
        _result.bpId = _cursor.getString(_cursorIndexOfBpId);
        _result.esId = _cursor.getString(_cursorIndexOfEsId);
        _result.checkDigit = _cursor.getString(_cursorIndexOfCheckDigit);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrePay);
        // prePay, and each boolean after it, is true for any nonzero stored value and false for 0
        // or NULL.
        _result.prePay = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPay);
        _result.autoPay = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoPayByBank);
        _result.autoPayByBank = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfAutoPayPaymentExpiryDate)) {
          _result.autoPayPaymentExpiryDate = null;
        } else {
          _result.autoPayPaymentExpiryDate = _cursor.getString(_cursorIndexOfAutoPayPaymentExpiryDate);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentInvoiceId)) {
          _result.currentInvoiceId = null;
        } else {
          _result.currentInvoiceId = _cursor.getString(_cursorIndexOfCurrentInvoiceId);
        }
        _result.tdspCode = _cursor.getString(_cursorIndexOfTdspCode);
        if (_cursor.isNull(_cursorIndexOfGasTdspCode)) {
          _result.gasTdspCode = null;
        } else {
          _result.gasTdspCode = _cursor.getString(_cursorIndexOfGasTdspCode);
        }
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _result.emailAddress = null;
        } else {
          _result.emailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPredictable12);
        _result.isPredictable12 = _tmp_3 != 0;
        _result.planStartDate = _cursor.getString(_cursorIndexOfPlanStartDate);
        if (_cursor.isNull(_cursorIndexOfPlanEndDate)) {
          _result.planEndDate = null;
        } else {
          _result.planEndDate = _cursor.getString(_cursorIndexOfPlanEndDate);
        }
        if (_cursor.isNull(_cursorIndexOfAveragePrice)) {
          _result.averagePrice = null;
        } else {
          // The isNull branch keeps averagePrice null for a stored NULL. getDouble runs only when
          // a real value is present.
          _result.averagePrice = _cursor.getDouble(_cursorIndexOfAveragePrice);
        }
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _result.username = null;
        } else {
          _result.username = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.userAccountId = _cursor.getString(_cursorIndexOfUserAccountId);
        _result.serviceStatus = _cursor.getString(_cursorIndexOfServiceStatus);
        if (_cursor.isNull(_cursorIndexOfNortheastId)) {
          _result.northeastId = null;
        } else {
          _result.northeastId = _cursor.getString(_cursorIndexOfNortheastId);
        }
        if (_cursor.isNull(_cursorIndexOfGasNortheastId)) {
          _result.gasNortheastId = null;
        } else {
          _result.gasNortheastId = _cursor.getString(_cursorIndexOfGasNortheastId);
        }
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfGasAccount);
        _result.gasAccount = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfElectricityAccount);
        _result.electricityAccount = _tmp_5 != 0;
        if (_cursor.isNull(_cursorIndexOfReferralId)) {
          _result.referralId = null;
        } else {
          _result.referralId = _cursor.getString(_cursorIndexOfReferralId);
        }
        if (_cursor.isNull(_cursorIndexOfGasUnitOfMeasure)) {
          _result.gasUnitOfMeasure = null;
        } else {
          _result.gasUnitOfMeasure = _cursor.getString(_cursorIndexOfGasUnitOfMeasure);
        }
        if (_cursor.isNull(_cursorIndexOfGasAccountNumber)) {
          _result.gasAccountNumber = null;
        } else {
          _result.gasAccountNumber = _cursor.getString(_cursorIndexOfGasAccountNumber);
        }
        if (_cursor.isNull(_cursorIndexOfGasUtilitySlug)) {
          _result.gasUtilitySlug = null;
        } else {
          _result.gasUtilitySlug = _cursor.getString(_cursorIndexOfGasUtilitySlug);
        }
        if (_cursor.isNull(_cursorIndexOfUtilitySlug)) {
          _result.utilitySlug = null;
        } else {
          _result.utilitySlug = _cursor.getString(_cursorIndexOfUtilitySlug);
        }
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsTouPlan);
        _result.isTouPlan = _tmp_6 != 0;
        // electricityPlanName is read without an isNull check, consistent with the insert, which
        // requires it to be non-null.
        _result.electricityPlanName = _cursor.getString(_cursorIndexOfElectricityPlanName);
        if (_cursor.isNull(_cursorIndexOfElectricityPlanSku)) {
          _result.electricityPlanSku = null;
        } else {
          _result.electricityPlanSku = _cursor.getString(_cursorIndexOfElectricityPlanSku);
        }
        if (_cursor.isNull(_cursorIndexOfElectricityPlanType)) {
          _result.electricityPlanType = null;
        } else {
          _result.electricityPlanType = _cursor.getString(_cursorIndexOfElectricityPlanType);
        }
        if (_cursor.isNull(_cursorIndexOfElectricityPlanPrice)) {
          _result.electricityPlanPrice = null;
        } else {
          _result.electricityPlanPrice = _cursor.getString(_cursorIndexOfElectricityPlanPrice);
        }
        if (_cursor.isNull(_cursorIndexOfElectricityPlanPricingTerm)) {
          _result.electricityPlanPricingTerm = null;
        } else {
          _result.electricityPlanPricingTerm = _cursor.getString(_cursorIndexOfElectricityPlanPricingTerm);
        }
        if (_cursor.isNull(_cursorIndexOfGasPlanName)) {
          _result.gasPlanName = null;
        } else {
          _result.gasPlanName = _cursor.getString(_cursorIndexOfGasPlanName);
        }
        if (_cursor.isNull(_cursorIndexOfGasPlanSku)) {
          _result.gasPlanSku = null;
        } else {
          _result.gasPlanSku = _cursor.getString(_cursorIndexOfGasPlanSku);
        }
        if (_cursor.isNull(_cursorIndexOfGasPlanType)) {
          _result.gasPlanType = null;
        } else {
          _result.gasPlanType = _cursor.getString(_cursorIndexOfGasPlanType);
        }
        if (_cursor.isNull(_cursorIndexOfGasPlanPrice)) {
          _result.gasPlanPrice = null;
        } else {
          _result.gasPlanPrice = _cursor.getString(_cursorIndexOfGasPlanPrice);
        }
        if (_cursor.isNull(_cursorIndexOfGasPlanPricingTerm)) {
          _result.gasPlanPricingTerm = null;
        } else {
          _result.gasPlanPricingTerm = _cursor.getString(_cursorIndexOfGasPlanPricingTerm);
        }
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsEvPlan);
        _result.isEvPlan = _tmp_7 != 0;
        _result.billingAddress = _cursor.getString(_cursorIndexOfBillingAddress);
        if (_cursor.isNull(_cursorIndexOfOfferCode)) {
          _result.offerCode = null;
        } else {
          _result.offerCode = _cursor.getString(_cursorIndexOfOfferCode);
        }
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsTrulyFreeNightsPlan);
        _result.isTrulyFreeNightsPlan = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsEligibleForCredits);
        // isEligibleForCredits is the last of the 61 mapped columns and matches bind position 61
        // in insert.
        _result.isEligibleForCredits = _tmp_9 != 0;
      } else {
        // Reached when the key matches no row. Callers must treat null as "no such account".
        _result = null;
      }
      // The result, or null, is returned only after the finally below has closed the cursor and
      // released the query.
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. Both run on every path,
      // including a throw from getColumnIndexOrThrow.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list. Every mapped field is bound and read with the statement's and cursor's
   * own string, long, double and int calls, so no converter class is needed for this table.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
