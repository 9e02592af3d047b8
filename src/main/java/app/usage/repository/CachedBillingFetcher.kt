/*
 * Looks up a stored projected-bill response for a request and emits it into a flow collector. A
 * row is read from the table picked by response class, keyed by the request's hash, and its stored
 * JSON is parsed with the repository's Gson. A hit is emitted paired with true. A miss or an
 * unparsable row emits nothing unless the request type is cache-only, in which case an error
 * response is emitted instead. Because fetch is an extension on FlowCollector, callers run it with
 * a collector as receiver, such as inside a flow builder.
 */
package app.usage.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import app.usage.dao.dispatchQueryAsync
import com.google.gson.reflect.TypeToken
import com.melroria.usage.Usage
import com.melroria.usage.api.models.request.BillingProjectedBillRequest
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
import kotlinx.coroutines.flow.FlowCollector

internal class CachedBillingFetcher(
    private val requestType: Usage.RequestType,
    private val repository: UsageRepository,
    private val request: BillingProjectedBillRequest,
) {

    /**
     * Emits at most one value: either the cached response, the cache-only error, or nothing at
     * all.
     */
    suspend fun FlowCollector<Pair<Boolean, UsageApiResponse>>.fetch() {
        // Network-only requests skip the database read entirely and emit nothing from this method.
        if (requestType.networkOnly()) return;

        // The subject is the BillingProjectedBillResponse class itself, so the branch reading the
        // BillingProjectedBill table is the one taken. Each branch builds a raw query against the
        // table named by its entity class's simple name, matching the id column to request.hash().
        val cachedResponse: ResponseEntry? = when (BillingProjectedBillResponse::class) {
            BillCycleUsageResponse::class -> {
                repository.database.getBillCycleUsageDao().dispatchQueryAsync(
                    query = SimpleSQLiteQuery(
                        "SELECT * FROM ${BillCycleUsage::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1"
                    )
                )
            }
            DailyUsageResponse::class -> {
                repository.database.getDailyUsageDao().dispatchQueryAsync(
                    query = SimpleSQLiteQuery(
                        "SELECT * FROM ${DailyUsage::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1"
                    )
                )
            }
            WeeklyUsageResponse::class -> {
                repository.database.getWeeklyUsageDao().dispatchQueryAsync(
                    query = SimpleSQLiteQuery(
                        "SELECT * FROM ${WeeklyUsage::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1"
                    )
                )
            }
            MonthlyUsageResponse::class -> {
                repository.database.getMonthlyUsageDao().dispatchQueryAsync(
                    query = SimpleSQLiteQuery(
                        "SELECT * FROM ${MonthlyUsage::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1"
                    )
                )
            }
            YearlyUsageResponse::class -> {
                repository.database.getYearlyUsageDao().dispatchQueryAsync(
                    query = SimpleSQLiteQuery(
                        "SELECT * FROM ${YearlyUsage::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1"
                    )
                )
            }
            HistoryBillCycleDatesResponse::class -> {
                repository.database.getHistoryBillCycleDatesDao().dispatchQueryAsync(
                    query = SimpleSQLiteQuery(
                        "SELECT * FROM ${HistoryBillCycleDates::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1"
                    )
                )
            }
            // With LIMIT 1 this yields a single ResponseEntry, or null when no row has this id.
            BillingProjectedBillResponse::class -> {
                repository.database.getBillingProjectedBillDao().dispatchQueryAsync(
                    query = SimpleSQLiteQuery(
                        "SELECT * FROM ${BillingProjectedBill::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1"
                    )
                )
               }
            BillingEnergyInsightsResponse::class -> {
                repository.database.getBillingEnergyInsightsDao().dispatchQueryAsync(
                    query = SimpleSQLiteQuery(
                        "SELECT * FROM ${BillingEnergyInsights::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1"
                    )
                )
            }
            ExtendedBillCycleUsageResponse::class -> {
                repository.database.getExtendedBillCycleUsageDao().dispatchQueryAsync(
                    query = SimpleSQLiteQuery(
                        "SELECT * FROM ${ExtendedBillCycleUsage::class.simpleName} WHERE id = '${request.hash()}' LIMIT 1"
                    )
                )
            }
            else -> null
        }

        // A null row skips parsing. A stored string that Gson cannot parse is caught by
        // runCatching and also becomes null, so a corrupt row behaves like a miss instead of
        // failing the flow.
        val deserializedResponse: UsageApiResponse? = cachedResponse?.let {
            runCatching {
                // The stored JSON is read as BillingProjectedBillResponse through the TypeToken,
                // then typed as UsageApiResponse for emission.
                repository.gson.fromJson<UsageApiResponse>(
                    it.response,
                    object : TypeToken<BillingProjectedBillResponse>() {}.type
                )
            }.getOrNull()
        }

        // Only a non-null parsed response counts as a hit. On a miss, a request type that is
        // neither network-only nor cache-only gets no emission here.
        if (deserializedResponse != null)
            // The hit reaches the collector paired with true, with no network call made by this
            // method.
            emit(true to deserializedResponse)
        else {
            // Nothing usable is cached; a cache-only request gets an error instead.
            if (requestType.cacheOnly())
                emit(true to CommonError("Cached data is not found"))
        }
    }

}
