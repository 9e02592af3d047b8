/*
 * Room DAO for WeeklyUsage rows on one UsageDatabase_Impl. insertEntry stores a single entry in a
 * blocking transaction and returns its row id. executeQuery and executeQueryAsync both suspend
 * through CoroutinesRoom.execute with the caller's query and differ only in the callable they hand
 * over.
 */
package app.usage.dao

import androidx.room.CoroutinesRoom
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SimpleSQLiteQuery
import com.melroria.usage.db.UsageDatabase_Impl
import com.melroria.usage.db.models.ResponseEntry
import com.melroria.usage.db.models.WeeklyUsage

@Suppress("UNCHECKED_CAST", "LABEL_NAME_CLASH")
class WeeklyUsageDao_Impl(
  __db: UsageDatabase_Impl
) : WeeklyUsageDao() {
  @JvmField internal val __db: UsageDatabase_Impl

  private val __insertionAdapterOfWeeklyUsage: WeeklyUsageInserter

  init {
    this.__db = __db
    __insertionAdapterOfWeeklyUsage = WeeklyUsageInserter(__db)
  }

  override fun insertEntry(entry: ResponseEntry): Long {
    // A ResponseEntry of another type throws ClassCastException here, before the database is
    // touched.
    val entry = entry as WeeklyUsage
    // Room's check fails fast instead of letting this blocking insert run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    // Only the path through setTransactionSuccessful commits; if the insert throws, endTransaction
    // rolls back.
    try {
      val _result = __insertionAdapterOfWeeklyUsage.insertAndReturnId(entry)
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
        WeeklyUsageQuery(this, query)
    )
  }

  override suspend fun executeQuery(query: SimpleSQLiteQuery): Any? {
    val _cancellationSignal = createCancellationSignal()
    return CoroutinesRoom.execute(
        __db, false, _cancellationSignal,
        WeeklyUsageCountQuery(this, query)
    )
  }
}
