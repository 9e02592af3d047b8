/*
 * Room DAO for BillingEnergyInsights rows on one UsageDatabase_Impl. Inserts go through the
 * inserter built in init, inside a transaction that commits only on success. The two suspend query
 * methods run a caller-supplied SimpleSQLiteQuery through CoroutinesRoom.execute and differ only
 * in the callable they pass.
 */
package app.usage.dao

import androidx.room.CoroutinesRoom
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SimpleSQLiteQuery
import com.melroria.usage.db.UsageDatabase_Impl
import com.melroria.usage.db.models.BillingEnergyInsights
import com.melroria.usage.db.models.ResponseEntry

@Suppress("UNCHECKED_CAST", "LABEL_NAME_CLASH")
class BillingEnergyInsightsDao_Impl(
  __db: UsageDatabase_Impl
) : BillingEnergyInsightsDao() {
  @JvmField internal val __db: UsageDatabase_Impl

  private val __insertionAdapterOfBillingEnergyInsights: BillingEnergyInsightsInserter

  init {
    this.__db = __db
    __insertionAdapterOfBillingEnergyInsights = BillingEnergyInsightsInserter(__db)
  }

  override fun insertEntry(entry: ResponseEntry): Long {
    val entry = entry as BillingEnergyInsights
    // Room's check fails fast instead of letting this blocking insert run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    // The row id is returned only after setTransactionSuccessful, so endTransaction commits; an
    // exception skips that mark and the insert is rolled back.
    try {
      val _result = __insertionAdapterOfBillingEnergyInsights.insertAndReturnId(entry)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  override suspend fun executeQueryAsync(query: SimpleSQLiteQuery): Any? {
    val _cancellationSignal = createCancellationSignal()
    // Not run in a transaction (false); cancelling the calling coroutine signals the query to
    // stop.
    return CoroutinesRoom.execute(
        __db, false, _cancellationSignal,
        BillingEnergyInsightsQuery(this, query)
    )
  }

  override suspend fun executeQuery(query: SimpleSQLiteQuery): Any? {
    val _cancellationSignal = createCancellationSignal()
    return CoroutinesRoom.execute(
        __db, false, _cancellationSignal,
        BillingEnergyInsightsCountQuery(this, query)
    )
  }
}
