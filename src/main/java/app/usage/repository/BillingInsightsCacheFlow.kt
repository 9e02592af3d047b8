/*
 * Looks up a stored billing energy insights response for one request and emits it to a flow
 * collector when it can be read back. The request's hash() is the row id, and the matching row's
 * stored response text is parsed with the repository's Gson into a UsageApiResponse. The when
 * subject is the constant BillingEnergyInsightsResponse class, so of its branches only the
 * BillingEnergyInsights table query runs. On a miss nothing is emitted unless the request type is
 * cache-only, in which case a CommonError is emitted instead.
 */
package app.usage.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import app.usage.dao.dispatchQueryAsync

import com.google.gson.reflect.TypeToken
import com.melroria.usage.Usage
import com.melroria.usage.api.models.request.BillingEnergyInsightsRequest
import com.melroria.usage.api.models.response.BillCycleUsageResponse
import com.melroria.usage.api.models.response.BillingEnergyInsightsResponse
import com.melroria.usage.api.models.response.BillingProjectedBillResponse
import com.melroria.usage.api.models.response.CommonError
import com.melroria.usage.api.models.response.DailyUsageResponse
import com.melroria.usage.api.models.response.ExtendedBillCycleUsageResponse
import com.melroria.usage.api.models.response.HistoryBillCycleDatesResponse
import com.melroria.usage.api.models.response.MonthlyUsageResponse
import com.melroria.usage.api.models.response.UsageApiResponse
import com.melroria.usage.api.models.response.WeeklyUsageResponse
import com.melroria.usage.api.models.response.YearlyUsageResponse
import com.melroria.usage.db.models.BillCycleUsage
import com.melroria.usage.db.models.BillingEnergyInsights
import com.melroria.usage.db.models.BillingProjectedBill
import com.melroria.usage.db.models.DailyUsage
import com.melroria.usage.db.models.ExtendedBillCycleUsage
import com.melroria.usage.db.models.HistoryBillCycleDates
import com.melroria.usage.db.models.MonthlyUsage
import com.melroria.usage.db.models.WeeklyUsage
import com.melroria.usage.db.models.YearlyUsage

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds one request and its request type; the repository supplies the database DAOs and the Gson
 * instance that invoke uses.
 */
internal class BillingInsightsCacheFlow(
    private val requestType: Usage.RequestType,
    private val repository: UsageRepository,
    private val request: BillingEnergyInsightsRequest
) {

    /**
     * Emits at most one Pair per call, and the Boolean in every emitted pair is true.
     */
    suspend operator fun invoke(collector: FlowCollector<Pair<Boolean, UsageApiResponse>>) {
        // Network-only request types skip the cache lookup entirely, so nothing is emitted for
        // them.
        if (requestType.networkOnly()) return

        // Reads the cached entry from the table that belongs to the response type
        val responseEntry = when (BillingEnergyInsightsResponse::class) {
            BillCycleUsageResponse::class -> {
                // The SQL text is built from the entity class's simple name as the table and the
                // request hash as the id; LIMIT 1 keeps the result to at most one row.
                val query =
                    SimpleSQLiteQuery("SELECT * FROM ${BillCycleUsage::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1")
                repository.database.getBillCycleUsageDao().dispatchQueryAsync(query)
            }
            DailyUsageResponse::class -> {
                val query =
                    SimpleSQLiteQuery("SELECT * FROM ${DailyUsage::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1")
                repository.database.getDailyUsageDao().dispatchQueryAsync(query)
            }
            WeeklyUsageResponse::class -> {
                val query =
                    SimpleSQLiteQuery("SELECT * FROM ${WeeklyUsage::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1")
                repository.database.getWeeklyUsageDao().dispatchQueryAsync(query)
            }
            MonthlyUsageResponse::class -> {
                val query =
                    SimpleSQLiteQuery("SELECT * FROM ${MonthlyUsage::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1")
                repository.database.getMonthlyUsageDao().dispatchQueryAsync(query)
            }
            YearlyUsageResponse::class -> {
                val query =
                    SimpleSQLiteQuery("SELECT * FROM ${YearlyUsage::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1")
                repository.database.getYearlyUsageDao().dispatchQueryAsync(query)
            }
            HistoryBillCycleDatesResponse::class -> {
                val query =
                    SimpleSQLiteQuery("SELECT * FROM ${HistoryBillCycleDates::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1")
                repository.database.getHistoryBillCycleDatesDao().dispatchQueryAsync(query)
            }
            BillingProjectedBillResponse::class -> {
                val query =
                    SimpleSQLiteQuery("SELECT * FROM ${BillingProjectedBill::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1")
                repository.database.getBillingProjectedBillDao().dispatchQueryAsync(query)
            }
            // Because the when subject above is fixed, this is the branch that matches, reading
            // from the BillingEnergyInsights table.
            BillingEnergyInsightsResponse::class -> {
                val query =
                    SimpleSQLiteQuery("SELECT * FROM ${BillingEnergyInsights::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1")
                repository.database.getBillingEnergyInsightsDao().dispatchQueryAsync(query)
            }
            ExtendedBillCycleUsageResponse::class -> {
                val query =
                    SimpleSQLiteQuery("SELECT * FROM ${ExtendedBillCycleUsage::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1")
                repository.database.getExtendedBillCycleUsageDao().dispatchQueryAsync(query)
            }
            else -> null
        }

        // A null entry, from no matching row or the else branch, leaves cacheResponse null.
        val cacheResponse = responseEntry?.let {
            // Any exception while parsing the stored JSON is caught and turned into null, so an
            // unreadable row is handled the same way as a missing one.
            runCatching {
                repository.gson.fromJson<UsageApiResponse>(
                    it.response,
                    object : TypeToken<BillingEnergyInsightsResponse>() {}.type
                )
            }.getOrNull()
        }

        // A parsed entry is emitted whatever the request type, cache-only or not.
        if (cacheResponse != null) {
            collector.emit(Pair(true, cacheResponse))
        } else if (requestType.cacheOnly()) {
            collector.emit(Pair(true, CommonError("Cached data is not found")))
        }
    }
}
