/*
 * Looks up a stored bill cycle usage response by the request's hash and emits it paired with true,
 * meaning cached. Network-only requests emit nothing, and a miss emits nothing unless the request
 * is cache-only, which gets an error response instead.
 */
package app.usage.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.reflect.TypeToken
import com.melroria.usage.Usage
import com.melroria.usage.api.models.request.BillCycleUsageRequest
import com.melroria.usage.api.models.response.BillCycleUsageResponse
import com.melroria.usage.api.models.response.CommonError
import com.melroria.usage.api.models.response.UsageApiResponse
import com.melroria.usage.db.models.BillCycleUsage
import app.usage.dao.dispatchQueryAsync
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Builds a cached-data flow for bill cycle usage requests.
 * Emits cached data if available, or an error when the request is cache-only.
 */
class CachedBillCycleUsageFlow(
    private val requestType: Usage.RequestType,
    private val repository: UsageRepository,
    private val request: BillCycleUsageRequest
) {
    fun asFlow(): Flow<Pair<Boolean, UsageApiResponse>> = flow {
        // Returning here completes the flow empty, so no database query runs.
        if (requestType.networkOnly()) return@flow

        val usageDao = repository.database.getBillCycleUsageDao()
        val query = SimpleSQLiteQuery(
            "SELECT * FROM ${BillCycleUsage::class.simpleName} " +
                "WHERE id = ? LIMIT 1",
            arrayOf<Any?>(request.hash())
        )
        val record = usageDao.dispatchQueryAsync(query)
        val cached = record?.let {
            // A record whose JSON fails to parse becomes null and is handled like a miss instead
            // of failing the flow.
            runCatching {
                repository.gson.fromJson<UsageApiResponse>(
                    it.response,
                    object : TypeToken<BillCycleUsageResponse>() {}.type
                )
            }.getOrNull()
        }

        when {
            cached != null -> emit(true to cached)
            // If neither branch matches, the flow completes without emitting.
            requestType.cacheOnly() -> emit(true to CommonError("Cached data is not found"))
        }
    }
}
