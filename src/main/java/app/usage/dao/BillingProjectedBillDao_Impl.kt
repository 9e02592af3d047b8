/*
 * Room DAO for BillingProjectedBill rows on one UsageDatabase_Impl. insertEntry casts the generic
 * entry and stores it in a transaction, returning the new row id. executeQuery and
 * executeQueryAsync both suspend via CoroutinesRoom.execute with the same caller-built query and
 * differ only in their callable.
 */
package app.usage.dao

import androidx.room.CoroutinesRoom
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SimpleSQLiteQuery
import com.melroria.usage.db.UsageDatabase_Impl
import com.melroria.usage.db.models.BillingProjectedBill
import com.melroria.usage.db.models.ResponseEntry

@Suppress("UNCHECKED_CAST", "LABEL_NAME_CLASH")
class BillingProjectedBillDao_Impl(
  __db: UsageDatabase_Impl
) : BillingProjectedBillDao() {
  @JvmField internal val __db: UsageDatabase_Impl

  private val __insertionAdapterOfBillingProjectedBill: BillingProjectedBillInserter

  init {
    this.__db = __db
    __insertionAdapterOfBillingProjectedBill = BillingProjectedBillInserter(__db)
  }

  override fun insertEntry(entry: ResponseEntry): Long {
    // Passing another ResponseEntry type throws ClassCastException here, before any transaction
    // starts.
    val entry = entry as BillingProjectedBill
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    // endTransaction in finally commits only when setTransactionSuccessful was reached; a failing
    // insert leaves nothing written.
    try {
      val _result = __insertionAdapterOfBillingProjectedBill.insertAndReturnId(entry)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  override suspend fun executeQueryAsync(query: SimpleSQLiteQuery): Any? {
    val _cancellationSignal = createCancellationSignal()
    // The false argument means no wrapping transaction; the cancellation signal ties query
    // cancellation to the coroutine.
    return CoroutinesRoom.execute(
        __db, false, _cancellationSignal,
        BillingProjectedBillQuery(this, query)
    )
  }

  override suspend fun executeQuery(query: SimpleSQLiteQuery): Any? {
    val _cancellationSignal = createCancellationSignal()
    return CoroutinesRoom.execute(
        __db, false, _cancellationSignal,
        BillingProjectedBillCountQuery(this, query)
    )
  }
}
