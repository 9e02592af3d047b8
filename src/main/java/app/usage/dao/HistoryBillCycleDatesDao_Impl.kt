/*
 * Room DAO for HistoryBillCycleDates rows on one UsageDatabase_Impl. insertEntry writes one entry
 * in a blocking transaction and returns its row id. executeQuery and executeQueryAsync both
 * suspend through CoroutinesRoom.execute with the same caller-built SimpleSQLiteQuery and differ
 * only in the callable they pass.
 */
package app.usage.dao

import androidx.room.CoroutinesRoom
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SimpleSQLiteQuery
import com.melroria.usage.db.UsageDatabase_Impl
import com.melroria.usage.db.models.HistoryBillCycleDates
import com.melroria.usage.db.models.ResponseEntry

@Suppress("UNCHECKED_CAST", "LABEL_NAME_CLASH")
class HistoryBillCycleDatesDao_Impl(
  __db: UsageDatabase_Impl
) : HistoryBillCycleDatesDao() {
  @JvmField internal val __db: UsageDatabase_Impl

  private val __insertionAdapterOfHistoryBillCycleDates: HistoryBillCycleDatesInserter

  init {
    this.__db = __db
    __insertionAdapterOfHistoryBillCycleDates = HistoryBillCycleDatesInserter(__db)
  }

  public override fun insertEntry(entry: ResponseEntry): Long {
    // Another ResponseEntry subtype throws ClassCastException here, before any transaction begins.
    val entry = entry as HistoryBillCycleDates
    // Room's check fails fast instead of letting this blocking insert run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    // The row id is returned after marking success; an exception skips the mark and endTransaction
    // rolls back.
    try {
      val _result = __insertionAdapterOfHistoryBillCycleDates.insertAndReturnId(entry)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  public override suspend fun executeQueryAsync(query: SimpleSQLiteQuery): Any? {
    val _cancellationSignal = createCancellationSignal()
    // Runs without a transaction (false); cancelling the coroutine stops the query via the signal.
    return CoroutinesRoom.execute(
        __db, false, _cancellationSignal,
        HistoryBillCycleDatesQuery(this, query)
    )
  }

  public override suspend fun executeQuery(query: SimpleSQLiteQuery): Any? {
    val _cancellationSignal = createCancellationSignal()
    return CoroutinesRoom.execute(
        __db, false, _cancellationSignal,
        HistoryBillCycleDatesCountQuery(this, query)
    )
  }
}
