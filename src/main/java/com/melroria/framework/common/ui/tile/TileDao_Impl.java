/*
 * Stores and reads tile records in one SQLite table through Room, with each operation written in
 * the Java form of a Kotlin suspend function: it takes a Continuation and returns Object. Writes
 * use insertion, deletion and update adapters and two shared UPDATE statements. All of these are
 * built once in the constructor and reused across calls, and each write runs in its own
 * transaction, so a failure rolls it back. Reads acquire a pooled query, bind the filter values,
 * and copy each cursor row into a new TileRecord, turning 0/1 integers back into booleans and SQL
 * NULL back into null strings.
 */
package com.melroria.framework.common.ui.tile;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TileDao_Impl implements TileDao {
  // Database every adapter and statement below is bound to; all reads and writes run against it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT used by insert; it is created once and reused for every call.
  private final EntityInsertionAdapter<TileRecord> __insertionAdapterOfTileRecord;

  // Deletes a row matched only by its id; used by deleteTiles.
  private final EntityDeletionOrUpdateAdapter<TileRecord> __deletionAdapterOfTileRecord;

  // Rewrites every column of the row whose id matches the record's id; used by update.
  private final EntityDeletionOrUpdateAdapter<TileRecord> __updateAdapterOfTileRecord;

  // Reusable UPDATE that flips the enabled flag for a whole account/service/type group; acquire
  // and release must be paired around each use.
  private final SharedSQLiteStatement __preparedStmtOfSetTilesEnabled;

  // Same group-wide UPDATE as the statement above, but it also sets inProgress in the same
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfSetTilesEnabledWithProgress;

  // Only stores the database and builds the adapters and statements; no SQL runs here, so the
  // schema is touched only when a method executes.
  public TileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTileRecord = new EntityInsertionAdapter<TileRecord>(__db) {
      @Override
      protected String createQuery() {
        // nullif binds an id of 0 as SQL NULL rather than 0. OR REPLACE makes a row that clashes
        // on a unique key replace the stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `tile_table` (`id`,`accountNumber`,`service`,`type`,`itemId`,`tileOrder`,`enabled`,`active`,`dataId`,`data`,`inProgress`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TileRecord value) {
        stmt.bindLong(1, value.getId());
        // The four strings are bound without a null check, unlike dataId and data further down, so
        // callers must supply non-null values here.
        stmt.bindString(2, value.accountNumber);
        stmt.bindString(3, value.getService());
        stmt.bindString(4, value.getType());
        stmt.bindLong(5, value.getItemId());
        stmt.bindLong(6, value.getOrder());
        // SQLite has no boolean type, so flags are stored as integers: true becomes 1 and false
        // becomes 0. getEnabledTileList's "enabled = 1" filter relies on exactly this value.
        final int _tmp;
        _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // dataId and data are optional, so a null value is written as SQL NULL instead of being
        // passed to bindString.
        if (value.getDataId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDataId());
        }
        if (value.getData() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getData());
        }
        final int _tmp_2;
        _tmp_2 = value.isInProgress() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
      }
    };
    this.__deletionAdapterOfTileRecord = new EntityDeletionOrUpdateAdapter<TileRecord>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is bound, so two records with the same id delete the same row, and a record
        // whose row is already gone deletes nothing.
        return "DELETE FROM `tile_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TileRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTileRecord = new EntityDeletionOrUpdateAdapter<TileRecord>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure abort the statement. The transaction opened in
        // update then ends without being marked successful, so nothing is committed.
        return "UPDATE OR ABORT `tile_table` SET `id` = ?,`accountNumber` = ?,`service` = ?,`type` = ?,`itemId` = ?,`tileOrder` = ?,`enabled` = ?,`active` = ?,`dataId` = ?,`data` = ?,`inProgress` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TileRecord value) {
        // Parameters 1 to 11 follow the same column order as the insert binding above.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.accountNumber);
        stmt.bindString(3, value.getService());
        stmt.bindString(4, value.getType());
        stmt.bindLong(5, value.getItemId());
        stmt.bindLong(6, value.getOrder());
        final int _tmp;
        _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getDataId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDataId());
        }
        if (value.getData() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getData());
        }
        final int _tmp_2;
        _tmp_2 = value.isInProgress() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        // Parameter 12 fills the WHERE clause with the same id bound at parameter 1, so the id
        // column is written back with its own value. A record with no matching row changes
        // nothing.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfSetTilesEnabled = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches every tile of the account, service and type, whatever its itemId, so one call
        // can update many rows or none.
        final String _query = "\n"
                + "        UPDATE tile_table\n"
                + "        SET enabled = ? \n"
                + "        WHERE accountNumber = ? \n"
                + "            AND service = ? \n"
                + "            AND type = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfSetTilesEnabledWithProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // enabled is parameter 1 and inProgress is parameter 2; the three filter values follow in
        // the same order as in the statement above.
        final String _query = "\n"
                + "        UPDATE tile_table\n"
                + "        SET enabled = ?, inProgress = ? \n"
                + "        WHERE accountNumber = ? \n"
                + "            AND service = ? \n"
                + "            AND type = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TileRecord tile, Continuation<? super Unit> $completion) {
    // Passing true runs the callable on Room's transaction executor; the explicit begin/end below
    // wrap the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTileRecord.insert(tile);
          // endTransaction commits only if this line was reached. An exception from insert skips
          // it, and the finally block then rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTiles(final List<? extends TileRecord> tileRecords,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the id-based DELETE once per record inside one transaction, so either all
          // deletions commit or none do. An empty list executes nothing and still commits.
          __deletionAdapterOfTileRecord.handleMultiple(tileRecords);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final TileRecord tile, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is discarded here, so a missing row
          // is not reported to the caller.
          __updateAdapterOfTileRecord.handle(tile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object setTilesEnabled(final String accountNumber, final String type, final String service,
      final boolean enabled, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquiring borrows the shared prepared statement; the outer finally below returns it even
        // if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetTilesEnabled.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // The placeholders run account, service, type, while the method takes account, type,
        // service. Each value is therefore bound by index to its own column, not in argument
        // order.
        _argIndex = 2;
        _stmt.bindString(_argIndex, accountNumber);
        _argIndex = 3;
        _stmt.bindString(_argIndex, service);
        _argIndex = 4;
        _stmt.bindString(_argIndex, type);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the count of matched rows, which is not used; a group
            // with no rows simply commits an empty change.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release happens after endTransaction, so the statement is only handed back once the
          // transaction has finished.
          __preparedStmtOfSetTilesEnabled.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setTilesEnabled(final String accountNumber, final String type, final String service,
      final boolean enabled, final boolean inProgress, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same flow as the four-argument setTilesEnabled, but through the statement that also sets
        // inProgress, so both flags change in one write.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetTilesEnabledWithProgress.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1;
        _tmp_1 = inProgress ? 1 : 0;
        // Example: enabled false and inProgress true bind 0 at index 1 and 1 at index 2.
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        _stmt.bindString(_argIndex, accountNumber);
        _argIndex = 4;
        _stmt.bindString(_argIndex, service);
        _argIndex = 5;
        _stmt.bindString(_argIndex, type);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the shared statement to its holder so the next call can reuse it.
          __preparedStmtOfSetTilesEnabledWithProgress.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getTile(final String accountNumber, final String type, final String service,
      final int itemId, Continuation<? super TileRecord> $completion) {
    final String _sql = "\n"
            + "        SELECT \n"
            + "            * \n"
            + "        FROM tile_table\n"
            + "        WHERE accountNumber = ? \n"
            + "            AND service = ? \n"
            + "            AND type = ? \n"
            + "            AND itemId = ? \n"
            + "        LIMIT 1\n"
            + "        ";
    // The query is taken from Room's pool, sized for 4 arguments, and built on the calling thread
    // before execution. It must be released exactly once, which the finally block inside the
    // callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountNumber);
    _argIndex = 2;
    _statement.bindString(_argIndex, service);
    _argIndex = 3;
    _statement.bindString(_argIndex, type);
    _argIndex = 4;
    _statement.bindLong(_argIndex, itemId);
    // The signal lets cancelling the calling coroutine also cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction: a single SELECT needs none, so it runs on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TileRecord>() {
      @Override
      public TileRecord call() throws Exception {
        // The third argument is false, so the cursor is not copied into memory first; rows are
        // read straight from it and it is closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per call rather than assumed from the
          // table layout. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tileOrder");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
          final TileRecord _result;
          // LIMIT 1 means at most one row comes back; if several tiles share these four keys,
          // which one is returned is left to SQLite.
          if(_cursor.moveToFirst()) {
            _result = new TileRecord();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            // accountNumber is assigned as a field, while the other values go through setters;
            // both read the column as stored.
            _result.accountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            final String _tmpService;
            _tmpService = _cursor.getString(_cursorIndexOfService);
            _result.setService(_tmpService);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            _result.setItemId(_tmpItemId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            // Any non-zero integer counts as true, so a stored 1 (or any other non-zero value)
            // gives true and only 0 gives false.
            _tmpEnabled = _tmp != 0;
            _result.setEnabled(_tmpEnabled);
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            _result.setActive(_tmpActive);
            final String _tmpDataId;
            // isNull is checked first so a NULL column becomes a Java null rather than whatever
            // getString would return for it.
            if (_cursor.isNull(_cursorIndexOfDataId)) {
              _tmpDataId = null;
            } else {
              _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
            }
            _result.setDataId(_tmpDataId);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _result.setData(_tmpData);
            final boolean _tmpInProgress;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfInProgress);
            _tmpInProgress = _tmp_2 != 0;
            _result.setInProgress(_tmpInProgress);
          } else {
            // No matching row yields null, which the caller receives as the suspend result instead
            // of an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, and both steps run even
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEnabledTileList(final String accountNumber,
      Continuation<? super List<? extends TileRecord>> $completion) {
    // Only the account is filtered. The literal "enabled = 1" matches the 1 that every write in
    // this class stores for true, and tileOrder sets the display order.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            * \n"
            + "        from tile_table\n"
            + "        WHERE accountNumber = ? \n"
            + "            AND enabled = 1 \n"
            + "        ORDER BY tileOrder ASC\n"
            + "        ";
    // One argument slot for the account number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountNumber);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TileRecord>>() {
      @Override
      public List<TileRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tileOrder");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
          // The list is presized with the cursor's row count so adding rows does not grow it
          // repeatedly.
          final List<TileRecord> _result = new ArrayList<TileRecord>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once; with zero rows
          // the loop never runs.
          while(_cursor.moveToNext()) {
            final TileRecord _item;
            _item = new TileRecord();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _item.accountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            final String _tmpService;
            _tmpService = _cursor.getString(_cursorIndexOfService);
            _item.setService(_tmpService);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            _item.setItemId(_tmpItemId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            _item.setEnabled(_tmpEnabled);
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            _item.setActive(_tmpActive);
            final String _tmpDataId;
            if (_cursor.isNull(_cursorIndexOfDataId)) {
              _tmpDataId = null;
            } else {
              _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
            }
            _item.setDataId(_tmpDataId);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _item.setData(_tmpData);
            final boolean _tmpInProgress;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfInProgress);
            _tmpInProgress = _tmp_2 != 0;
            _item.setInProgress(_tmpInProgress);
            // Each row produces a new TileRecord, so no instance is shared between list entries.
            _result.add(_item);
          }
          // An account with no enabled tiles gives an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTileListOfType(final String accountNumber, final String type,
      final String service, Continuation<? super List<? extends TileRecord>> $completion) {
    // Returns every tile of the group, enabled or not, sorted ascending by tileOrder; ties keep
    // whatever order SQLite produces.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            * \n"
            + "        FROM tile_table \n"
            + "        WHERE accountNumber = ?  \n"
            + "            AND service = ?  \n"
            + "            AND type = ?  \n"
            + "        ORDER BY tileOrder ASC\n"
            + "        ";
    // Three argument slots; account, service and type are bound in the order the WHERE clause
    // lists them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountNumber);
    _argIndex = 2;
    _statement.bindString(_argIndex, service);
    _argIndex = 3;
    _statement.bindString(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TileRecord>>() {
      @Override
      public List<TileRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tileOrder");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataId");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
          // Same row-to-record mapping as getEnabledTileList, repeated here for this query's
          // cursor.
          final List<TileRecord> _result = new ArrayList<TileRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TileRecord _item;
            _item = new TileRecord();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _item.accountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            final String _tmpService;
            _tmpService = _cursor.getString(_cursorIndexOfService);
            _item.setService(_tmpService);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            _item.setItemId(_tmpItemId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            _item.setEnabled(_tmpEnabled);
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            _item.setActive(_tmpActive);
            final String _tmpDataId;
            if (_cursor.isNull(_cursorIndexOfDataId)) {
              _tmpDataId = null;
            } else {
              _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
            }
            _item.setDataId(_tmpDataId);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _item.setData(_tmpData);
            final boolean _tmpInProgress;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfInProgress);
            _tmpInProgress = _tmp_2 != 0;
            _item.setInProgress(_tmpInProgress);
            _result.add(_item);
          }
          // An empty group returns an empty list; the list belongs to the caller and is not cached
          // here.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Every column maps directly to an integer or a string, so no type converters are needed and the
  // list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
