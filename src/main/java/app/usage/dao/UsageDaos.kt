package app.usage.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import com.melroria.usage.db.models.ResponseEntry

/**
 * The DAOs of the usage tables. Each one is its table's record base; the BillCycleUsage DAO is
 * UsageRecordBase itself.
 */
abstract class DailyUsageDao : ProjectionRecordBase()

abstract class WeeklyUsageDao : ResponseRecordBase()

abstract class MonthlyUsageDao : CycleRecordBase()

abstract class YearlyUsageDao : DataRecordBase()

abstract class HistoryBillCycleDatesDao : YearlyRecordBase()

abstract class BillingProjectedBillDao : InsightRecordBase()

abstract class BillingEnergyInsightsDao : BillRecordBase()

abstract class ExtendedBillCycleUsageDao : DailyRecordBase()

/**
 * Runs a query through the DAO's row query; the result is the first row as a stored entry, or null
 * when no row comes back (as for a DELETE).
 */
suspend fun BaseUsageDao.dispatchQueryAsync(query: SimpleSQLiteQuery): ResponseEntry? =
    BaseUsageDao.dispatchQueryAsync(this, query) as ResponseEntry?
