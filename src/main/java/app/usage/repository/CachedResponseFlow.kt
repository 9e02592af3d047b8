/*
 * Looks up a stored response for a bill-cycle-dates request in the local database and emits it to
 * a flow collector. The row is found by the request's hash, and its JSON column is parsed with the
 * repository's Gson; a row that fails to parse counts as a miss. Network-only request types skip
 * the lookup entirely. Cache-only types that find nothing receive an error response instead of
 * data. Every emitted pair carries true as its first element, whether it holds cached data or the
 * error.
 */
package app.usage.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import app.usage.dao.dispatchQueryAsync
import com.google.gson.reflect.TypeToken
import com.melroria.usage.Usage
import com.melroria.usage.api.models.request.HistoryBillCycleDatesRequest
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

class CachedResponseFlow(
    private val requestType: Usage.RequestType,
    private val usageRepository: UsageRepository,
    private val request: HistoryBillCycleDatesRequest
) {
    /**
     * Emits at most once. Nothing is emitted for network-only types, and nothing on a miss unless
     * the type is cache-only.
     */
    suspend fun collect(collector: FlowCollector<Pair<Boolean, UsageApiResponse>>) {
        // Returning here means network-only requests never touch the database or emit anything.
        if(requestType.networkOnly())
            return

        // The hash is bound as the row id, so two requests whose hashes are equal share one cached
        // row.
        val requestId = request.hash()
        val db = usageRepository.database
        // The arm is picked by KClass equality against the fixed subject, so the
        // HistoryBillCycleDates table is the one queried. The else arm yields null, which later
        // counts as a miss.
        val responseEntry: ResponseEntry? = when (HistoryBillCycleDatesResponse::class) {

            // Each arm names its table after the entity class's simple name and binds the id as a
            // query argument rather than splicing it into the SQL. LIMIT 1 means at most one row
            // comes back.
            BillCycleUsageResponse::class ->
                db.getBillCycleUsageDao()
                    .dispatchQueryAsync(
                        SimpleSQLiteQuery(
                            "SELECT * FROM ${BillCycleUsage::class.java.simpleName} WHERE id = ? LIMIT 1",
                            arrayOf<Any>(requestId)
                        )
                    )

            DailyUsageResponse::class ->
                db.getDailyUsageDao()
                    .dispatchQueryAsync(
                        SimpleSQLiteQuery(
                            "SELECT * FROM ${DailyUsage::class.java.simpleName} WHERE id = ? LIMIT 1",
                            arrayOf<Any>(requestId)
                        )
                    )

            WeeklyUsageResponse::class ->
                db.getWeeklyUsageDao()
                    .dispatchQueryAsync(
                        SimpleSQLiteQuery(
                            "SELECT * FROM ${WeeklyUsage::class.java.simpleName} WHERE id = ? LIMIT 1",
                            arrayOf<Any>(requestId)
                        )
                    )

            MonthlyUsageResponse::class ->
                db.getMonthlyUsageDao()
                    .dispatchQueryAsync(
                        SimpleSQLiteQuery(
                            "SELECT * FROM ${MonthlyUsage::class.java.simpleName} WHERE id = ? LIMIT 1",
                            arrayOf<Any>(requestId)
                        )
                    )

            YearlyUsageResponse::class ->
                db.getYearlyUsageDao()
                    .dispatchQueryAsync(
                        SimpleSQLiteQuery(
                            "SELECT * FROM ${YearlyUsage::class.java.simpleName} WHERE id = ? LIMIT 1",
                            arrayOf<Any>(requestId)
                        )
                    )

            // The fixed subject of the when matches this arm, and its query reads the
            // HistoryBillCycleDates table by the hashed id.
            HistoryBillCycleDatesResponse::class ->
                db.getHistoryBillCycleDatesDao()
                    .dispatchQueryAsync(
                        SimpleSQLiteQuery(
                            "SELECT * FROM ${HistoryBillCycleDates::class.java.simpleName} WHERE id = ? LIMIT 1",
                            arrayOf<Any>(requestId)
                        )
                    )

            BillingProjectedBillResponse::class ->
                db.getBillingProjectedBillDao()
                    .dispatchQueryAsync(
                        SimpleSQLiteQuery(
                            "SELECT * FROM ${BillingProjectedBill::class.java.simpleName} WHERE id = ? LIMIT 1",
                            arrayOf<Any>(requestId)
                        )
                    )

            BillingEnergyInsightsResponse::class ->
                db.getBillingEnergyInsightsDao()
                    .dispatchQueryAsync(
                        SimpleSQLiteQuery(
                            "SELECT * FROM ${BillingEnergyInsights::class.java.simpleName} WHERE id = ? LIMIT 1",
                            arrayOf<Any>(requestId)
                        )
                    )

            ExtendedBillCycleUsageResponse::class ->
                db.getExtendedBillCycleUsageDao()
                    .dispatchQueryAsync(
                        SimpleSQLiteQuery(
                            "SELECT * FROM ${ExtendedBillCycleUsage::class.java.simpleName} WHERE id = ? LIMIT 1",
                            arrayOf<Any>(requestId)
                        )
                    )

            else -> null
        }

        // The run block executes only when a row was found; without one, cachedResponse stays null
        // and the miss handling below applies.
        val cachedResponse = responseEntry?.run {
            try {
                // The stored JSON is parsed as HistoryBillCycleDatesResponse through a TypeToken
                // and then cast to UsageApiResponse for the collector.
                usageRepository
                    .gson.fromJson(
                        this.response,
                        object : TypeToken<HistoryBillCycleDatesResponse>() {}.type
                    ) as UsageApiResponse

            } catch (err: Throwable) {
                // Any throwable, from malformed JSON or from the cast, is swallowed here. A
                // corrupt row therefore behaves like an absent one instead of failing collection.
                null
            }
        }

        when {
            // A usable cached value is emitted with the true flag.
            cachedResponse != null -> collector.emit(
                Pair(true, cachedResponse)
            )
            // This arm is reached only on a miss. For cache-only types a CommonError takes the
            // place of data; for any other type the method ends without emitting.
            requestType.cacheOnly() -> collector.emit(
                Pair(true, CommonError("Cached data is not found"))
            )
        }
    }
}
