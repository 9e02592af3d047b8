/*
 * Stores and reads sweepstakes promo rows in the sweepstakes_promo_users table of a RoomDatabase.
 * Inserts go through an insertion adapter that replaces any conflicting row. Deletes and reads
 * both filter on appContractAccountKey. Writes take a SavedSweepStakesRecord, but reads return
 * SweepStakesUserRecord, which also carries the id column. Booleans are stored as 0/1 integers and
 * the enrolled status as its constant name, converted both ways by the two private switch helpers,
 * and each public method first checks it is not running inside a suspending transaction.
 */
package com.melroria.framework.common.ui.promos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melroria.framework.common.ui.compose.modal.NflPromoEnrolledStatus;
import com.melroria.framework.common.ui.compose.modal.SavedSweepStakesRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SweepStakesPromoDao_Impl implements SweepStakesPromoDao {
  // Database that every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Binds one record to the shared INSERT statement and executes it.
  private final EntityInsertionAdapter<SavedSweepStakesRecord> __insertionAdapterOfSavedSweepStakesRecord;

  // One compiled DELETE reused across calls; it is borrowed with acquire and must be handed back
  // with release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SweepStakesPromoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedSweepStakesRecord = new EntityInsertionAdapter<SavedSweepStakesRecord>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes any row that clashes on a unique or primary key before inserting, so
        // saving a record with an existing key overwrites it rather than failing; the six
        // placeholders map in order to bind indexes 1 to 6.
        return "INSERT OR REPLACE INTO `sweepstakes_promo_users` (`userUniqueId`,`appContractAccountKey`,`isTexansPromo`,`isCowboysPromo`,`promoEndDate`,`enrolledStatus`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final SavedSweepStakesRecord entity) {
        statement.bindString(1, entity.getUserUniqueId());
        // A null account key is written as SQL NULL rather than passed to bindString.
        if (entity.getAppContractAccountKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAppContractAccountKey());
        }
        final int _tmp;
        // Booleans become integers, e.g. true binds 1 and false binds 0.
        _tmp = entity.isTexansPromo() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isCowboysPromo() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindString(5, entity.getPromoEndDate());
        // The status is stored as its name, e.g. RemindMeLater becomes the text "RemindMeLater".
        statement.bindString(6, __NflPromoEnrolledStatus_enumToString(entity.getEnrolledStatus()));
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from sweepstakes_promo_users WHERE appContractAccountKey = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SavedSweepStakesRecord promoRecord) {
    // Throws if called while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedSweepStakesRecord.insert(promoRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String appContractAccountKey) {
    __db.assertNotSuspendingTransaction();
    // The statement stays borrowed until the outer finally releases it, even when the delete
    // fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction opens; the same key is matched against every row.
    _stmt.bindString(_argIndex, appContractAccountKey);
    try {
      __db.beginTransaction();
      try {
        // The returned count of deleted rows is not used, so deleting a key with no rows is a
        // silent no-op.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<SweepStakesUserRecord> getSweepStakesRecord(final String appContractAccountKey) {
    final String _sql = "SELECT * from sweepstakes_promo_users WHERE appContractAccountKey = ?";
    // Borrows a pooled query object with room for one argument; it is returned in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, appContractAccountKey);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, and a missing column throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "userUniqueId");
      final int _cursorIndexOfAppContractAccountKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appContractAccountKey");
      final int _cursorIndexOfIsTexansPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "isTexansPromo");
      final int _cursorIndexOfIsCowboysPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "isCowboysPromo");
      final int _cursorIndexOfPromoEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "promoEndDate");
      final int _cursorIndexOfEnrolledStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolledStatus");
      // Presized to the row count; no matching rows gives an empty list, not null.
      final List<SweepStakesUserRecord> _result = new ArrayList<SweepStakesUserRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SweepStakesUserRecord _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserUniqueId;
        _tmpUserUniqueId = _cursor.getString(_cursorIndexOfUserUniqueId);
        final String _tmpAppContractAccountKey;
        // A NULL account key is read back as null instead of calling getString.
        if (_cursor.isNull(_cursorIndexOfAppContractAccountKey)) {
          _tmpAppContractAccountKey = null;
        } else {
          _tmpAppContractAccountKey = _cursor.getString(_cursorIndexOfAppContractAccountKey);
        }
        final boolean _tmpIsTexansPromo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTexansPromo);
        // Any nonzero integer reads as true, e.g. 2 becomes true and 0 becomes false.
        _tmpIsTexansPromo = _tmp != 0;
        final boolean _tmpIsCowboysPromo;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCowboysPromo);
        _tmpIsCowboysPromo = _tmp_1 != 0;
        final String _tmpPromoEndDate;
        _tmpPromoEndDate = _cursor.getString(_cursorIndexOfPromoEndDate);
        final NflPromoEnrolledStatus _tmpEnrolledStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfEnrolledStatus);
        // Text that is not one of the three known names throws IllegalArgumentException and aborts
        // the whole read.
        _tmpEnrolledStatus = __NflPromoEnrolledStatus_stringToEnum(_tmp_2);
        _item = new SweepStakesUserRecord(_tmpId,_tmpUserUniqueId,_tmpAppContractAccountKey,_tmpIsTexansPromo,_tmpIsCowboysPromo,_tmpPromoEndDate,_tmpEnrolledStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because enum conversion here is done by the private helpers below, not
  // by registered type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each status constant to its exact name; any other value throws IllegalArgumentException.
  private String __NflPromoEnrolledStatus_enumToString(
      @NonNull final NflPromoEnrolledStatus _value) {
    switch (_value) {
      case Enrolled: return "Enrolled";
      case NotInterested: return "NotInterested";
      case RemindMeLater: return "RemindMeLater";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is exact and case-sensitive, e.g. "enrolled" throws while "Enrolled" maps to
  // Enrolled.
  private NflPromoEnrolledStatus __NflPromoEnrolledStatus_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "Enrolled": return NflPromoEnrolledStatus.Enrolled;
      case "NotInterested": return NflPromoEnrolledStatus.NotInterested;
      case "RemindMeLater": return NflPromoEnrolledStatus.RemindMeLater;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
