/*
 * Room DAO for DailyUsage rows on one UsageDatabase_Impl. A single entry is inserted in a blocking
 * transaction and its row id returned. The two suspend methods run a caller-built
 * SimpleSQLiteQuery through CoroutinesRoom.execute and differ only in the callable they use.
 */
package app.usage.dao

import androidx.room.CoroutinesRoom
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SimpleSQLiteQuery
import com.melroria.usage.db.UsageDatabase_Impl
import com.melroria.usage.db.models.DailyUsage
import com.melroria.usage.db.models.ResponseEntry

@Suppress("UNCHECKED_CAST", "LABEL_NAME_CLASH")
class DailyUsageDao_Impl(
  __db: UsageDatabase_Impl
) : DailyUsageDao() {
  @JvmField internal val __db: UsageDatabase_Impl

  private val __insertionAdapterOfDailyUsage: DailyUsageInserter

  init {
    this.__db = __db
    __insertionAdapterOfDailyUsage = DailyUsageInserter(__db)
  }

  override fun insertEntry(entry: ResponseEntry): Long {
    // A non-DailyUsage entry throws ClassCastException here, before the transaction opens.
    val entry = entry as DailyUsage
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    // Without setTransactionSuccessful, which an exception skips, endTransaction rolls the insert
    // back.
    try {
      val _result = __insertionAdapterOfDailyUsage.insertAndReturnId(entry)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  override suspend fun executeQueryAsync(query: SimpleSQLiteQuery): Any? {
    val _cancellationSignal = createCancellationSignal()
    // Runs outside a transaction; cancelling the coroutine cancels the query through the signal.
    return CoroutinesRoom.execute(
        __db, false, _cancellationSignal,
        DailyUsageQuery(this, query)
    )
  }

  override suspend fun executeQuery(query: SimpleSQLiteQuery): Any? {
    val _cancellationSignal = createCancellationSignal()
    return CoroutinesRoom.execute(
        __db, false, _cancellationSignal,
        DailyCountQuery(this, query)
    )
  }
}
