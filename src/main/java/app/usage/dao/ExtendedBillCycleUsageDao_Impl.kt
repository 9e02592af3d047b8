/*
 * Room DAO for ExtendedBillCycleUsage rows on one UsageDatabase_Impl. insertEntry stores one entry
 * through the inserter made in init, inside a transaction, and returns its row id. executeQuery
 * and executeQueryAsync both suspend through CoroutinesRoom.execute with a caller-built query and
 * differ only in the callable.
 */
package app.usage.dao

import androidx.room.CoroutinesRoom
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SimpleSQLiteQuery
import com.melroria.usage.db.UsageDatabase_Impl
import com.melroria.usage.db.models.ExtendedBillCycleUsage
import com.melroria.usage.db.models.ResponseEntry

@Suppress("UNCHECKED_CAST", "LABEL_NAME_CLASH")
class ExtendedBillCycleUsageDao_Impl(
  __db: UsageDatabase_Impl
) : ExtendedBillCycleUsageDao() {
  @JvmField internal val __db: UsageDatabase_Impl

  private val __insertionAdapterOfExtendedBillCycleUsage: ExtendedBillCycleUsageInserter

  init {
    this.__db = __db
    __insertionAdapterOfExtendedBillCycleUsage = ExtendedBillCycleUsageInserter(__db)
  }

  override fun insertEntry(entry: ResponseEntry): Long {
    // Fails with ClassCastException for any other ResponseEntry type, before the database is
    // touched.
    val entry = entry as ExtendedBillCycleUsage
    // Room's check fails fast instead of letting this blocking insert run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    // The write commits only if setTransactionSuccessful runs; on an exception endTransaction
    // rolls it back.
    try {
      val _result = __insertionAdapterOfExtendedBillCycleUsage.insertAndReturnId(entry)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  override suspend fun executeQueryAsync(query: SimpleSQLiteQuery): Any? {
    val _cancellationSignal = createCancellationSignal()
    // false means no transaction around the query; the signal lets coroutine cancellation stop it.
    return CoroutinesRoom.execute(
        __db, false, _cancellationSignal,
        ExtendedBillCycleUsageQuery(this, query)
    )
  }

  override suspend fun executeQuery(query: SimpleSQLiteQuery): Any? {
    val _cancellationSignal = createCancellationSignal()
    return CoroutinesRoom.execute(
        __db, false, _cancellationSignal,
        ExtendedBillCycleUsageCountQuery(this, query)
    )
  }
}
