/*
 * Looks up a stored daily usage response for a request in the local database and emits it to a
 * flow collector, always paired with true. Network-only request types skip the lookup entirely.
 * The row is found by the request's hash and its JSON is parsed with the repository's Gson as a
 * DailyUsageResponse. In cache-only mode, a missing or unparseable row produces a CommonError
 * emission instead, while other modes emit nothing.
 */
package app.usage.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import app.usage.dao.BaseUsageDao
import com.google.gson.reflect.TypeToken
import com.melroria.usage.Usage
import com.melroria.usage.api.models.request.DailyUsageRequest
import com.melroria.usage.api.models.response.CommonError
import com.melroria.usage.api.models.response.DailyUsageResponse
import com.melroria.usage.api.models.response.UsageApiResponse
import com.melroria.usage.db.UsageDatabase
import com.melroria.usage.db.models.DailyUsage
import com.melroria.usage.db.models.ResponseEntry
import kotlinx.coroutines.flow.FlowCollector

/** Emits the cached daily usage response, or an error when only cached data may be used and none is found. */
internal class DailyUsageFlow(
    private val requestType: Usage.RequestType,
    private val repository: UsageRepository,
    private val request: DailyUsageRequest,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<Boolean, UsageApiResponse>>,
    ) {
        // Returning here means the collector receives nothing from this step.
        if (requestType.networkOnly()) {
            return
        }
        val database: UsageDatabase = repository.database
        val usageRecordDao = database.getDailyUsageDao()
        // This hash is bound as the id parameter, so a row matches only if its id equals this
        // value.
        val queryKey: String = request.hash()
        // The table name comes from the DailyUsage class's simple name, and LIMIT 1 caps the
        // result at one row.
        val query =
            SimpleSQLiteQuery(
                "SELECT * FROM ${DailyUsage::class.simpleName} WHERE id = ? LIMIT 1",
                arrayOf<Any>(queryKey),
            )
        @Suppress("UNCHECKED_CAST")
        (BaseUsageDao.dispatchQueryAsync(usageRecordDao, query) as ResponseEntry?).let { entry ->
            if (entry != null) {
                // runCatching turns any parse exception into null, so corrupt JSON takes the same
                // path as a missing row.
                val cachedResponse: UsageApiResponse? =
                    runCatching {
                        val fromJson: UsageApiResponse =
                            repository.gson
                                .fromJson<UsageApiResponse>(
                                    entry.response,
                                    object : TypeToken<DailyUsageResponse>() {}.type,
                                )
                        fromJson
                    }.getOrNull()
                if (cachedResponse != null) {
                    collector.emit(Pair(first = true, second = cachedResponse))
                } else {
                    // Only cache-only requests report the failure.
                    if (requestType.cacheOnly()) {
                        val error = CommonError(message = "Cached data is not found")
                        collector.emit(Pair(first = true, second = error))
                    }
                }
            } else {
                // With no row found, other request types emit nothing.
                if (requestType.cacheOnly()) {
                    val error = CommonError(message = "Cached data is not found")
                    collector.emit(Pair(first = true, second = error))
                }
            }
        }
    }
}
