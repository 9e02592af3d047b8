/*
 * Looks up a stored weekly usage response for one request and emits it to a flow collector. The
 * request's hash is matched against the id column of the WeeklyUsage table, and the stored JSON is
 * parsed with the repository's Gson into a WeeklyUsageResponse. A hit is emitted paired with true.
 * On a miss, a CommonError is emitted only when the request type is cache-only, and nothing is
 * emitted otherwise. Network-only request types skip the lookup and emit nothing.
 */
package app.usage.repository

import androidx.sqlite.db.SimpleSQLiteQuery

import com.google.gson.reflect.TypeToken
import com.melroria.usage.Usage
import com.melroria.usage.api.models.request.WeeklyUsageRequest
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
import com.melroria.usage.db.models.ResponseEntry
import com.melroria.usage.db.models.WeeklyUsage
import com.melroria.usage.db.models.YearlyUsage

import app.usage.dao.dispatchQueryAsync

import kotlinx.coroutines.flow.FlowCollector

class WeeklyUsageFlow(
    private val requestType: Usage.RequestType,
    private val repository: UsageRepository,
    private val request: WeeklyUsageRequest
) {
    /**
     * Emits at most one pair, either the cached response or the not-found error, and both are
     * paired with true.
     */
    suspend operator fun invoke(collector: FlowCollector<Pair<Boolean, UsageApiResponse>>) {

        // Returning here skips the database entirely, so a network-only call leaves the collector
        // untouched.
        if (requestType.networkOnly()) return

        // This hash is the only value bound into the query, as its single parameter, so the
        // request's hash decides which stored row can be found.
        val responseId = request.hash()
        val db = repository.database

        // Each response type is cached in the table named after its entity class
        val cachedEntity: ResponseEntry? = when (WeeklyUsageResponse::class) {

            BillCycleUsageResponse::class ->
                db.getBillCycleUsageDao().dispatchQueryAsync(
                    SimpleSQLiteQuery(
                        "SELECT * FROM ${BillCycleUsage::class.simpleName} WHERE id = ? LIMIT 1",
                        arrayOf(responseId)
                    )
                )

            MonthlyUsageResponse::class ->
                db.getMonthlyUsageDao().dispatchQueryAsync(
                    SimpleSQLiteQuery(
                        "SELECT * FROM ${MonthlyUsage::class.simpleName} WHERE id = ? LIMIT 1",
                        arrayOf(responseId)
                    )
                )

            // The table name is interpolated from the entity's simple class name, while the id is
            // passed as a bound argument. LIMIT 1 caps the result at one row, and cachedEntity is
            // nullable so that no row can pass on as a miss.
            WeeklyUsageResponse::class ->
                db.getWeeklyUsageDao().dispatchQueryAsync(
                    SimpleSQLiteQuery(
                        "SELECT * FROM ${WeeklyUsage::class.simpleName} WHERE id = ? LIMIT 1",
                        arrayOf(responseId)
                    )
                )

            YearlyUsageResponse::class ->
                db.getYearlyUsageDao().dispatchQueryAsync(
                    SimpleSQLiteQuery(
                        "SELECT * FROM ${YearlyUsage::class.simpleName} WHERE id = ? LIMIT 1",
                        arrayOf(responseId)
                    )
                )

            DailyUsageResponse::class ->
                db.getDailyUsageDao().dispatchQueryAsync(
                    SimpleSQLiteQuery(
                        "SELECT * FROM ${DailyUsage::class.simpleName} WHERE id = ? LIMIT 1",
                        arrayOf(responseId)
                    )
                )

            ExtendedBillCycleUsageResponse::class ->
                db.getExtendedBillCycleUsageDao().dispatchQueryAsync(
                    SimpleSQLiteQuery(
                        "SELECT * FROM ${ExtendedBillCycleUsage::class.simpleName} WHERE id = ? LIMIT 1",
                        arrayOf(responseId)
                    )
                )

            HistoryBillCycleDatesResponse::class ->
                db.getHistoryBillCycleDatesDao().dispatchQueryAsync(
                    SimpleSQLiteQuery(
                        "SELECT * FROM ${HistoryBillCycleDates::class.simpleName} WHERE id = ? LIMIT 1",
                        arrayOf(responseId)
                    )
                )

            BillingEnergyInsightsResponse::class ->
                db.getBillingEnergyInsightsDao().dispatchQueryAsync(
                    SimpleSQLiteQuery(
                        "SELECT * FROM ${BillingEnergyInsights::class.simpleName} WHERE id = ? LIMIT 1",
                        arrayOf(responseId)
                    )
                )

            BillingProjectedBillResponse::class ->
                db.getBillingProjectedBillDao().dispatchQueryAsync(
                    SimpleSQLiteQuery(
                        "SELECT * FROM ${BillingProjectedBill::class.simpleName} WHERE id = ? LIMIT 1",
                        arrayOf(responseId)
                    )
                )

            else -> null
        }

        // runCatching turns any exception from parsing or from the cast into null, so a stored
        // entry that fails to parse is treated the same as a missing row.
        val lastResponse = runCatching {
            // A null entity short-circuits to null without calling Gson.
            cachedEntity?.let {
                // The anonymous TypeToken gives Gson WeeklyUsageResponse as the target type. The
                // cast to UsageApiResponse fits the result to the collector's pair type.
                repository.gson.fromJson(
                    cachedEntity.response, object : TypeToken<WeeklyUsageResponse>() {}.type
                ) as UsageApiResponse
            }
        }.getOrNull()

        if (lastResponse != null) {
            collector.emit(true to lastResponse)
        } else if (requestType.cacheOnly()) {
            collector.emit(true to CommonError("Cached data is not found"))
        }
    }
}
