/*
 * Serves monthly usage from the local database cache before any network step. cachedMonthlyUsage
 * returns early for network-only requests, asks findCachedEntry for the row whose id is the
 * request hash, and parses its stored JSON with the repository's Gson. A parsed response is
 * emitted paired with true. A cache-only request with no usable entry gets a CommonError instead,
 * also paired with true. findCachedEntry maps the response class to its DAO and to a table named
 * after the entity class.
 */
package app.usage.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import app.usage.dao.dispatchQueryAsync
import com.google.gson.reflect.TypeToken
import com.melroria.usage.Usage
import com.melroria.usage.api.models.request.MonthlyUsageRequest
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

internal suspend fun FlowCollector<Pair<Boolean, UsageApiResponse>>.cachedMonthlyUsage(
    requestType: Usage.RequestType,
    repository: UsageRepository,
    request: MonthlyUsageRequest
) {
    // Network-only requests return without emitting, so nothing from the cache reaches the
    // collector.
    if (requestType.networkOnly()) return

    // A missing row and a row whose JSON fails to parse both give null here, so a corrupt cache
    // entry is handled like a miss.
    val dbResponse = findCachedEntry(repository, request)?.let { entity ->
        runCatching {
            // The stored text is decoded as MonthlyUsageResponse and returned through the
            // UsageApiResponse type.
            repository.gson.fromJson<UsageApiResponse>(
                entity.response,
                object : TypeToken<MonthlyUsageResponse>() {}.type
            )
        }.getOrNull()
    }

    when {
        dbResponse != null -> emit(true to dbResponse)
        // When there is no usable entry and the request is not cache-only, nothing is emitted.
        requestType.cacheOnly() -> emit(true to CommonError("Cached data is not found"))
    }
}

// Looks up the single cached row whose id is the request hash.
private fun cacheQuery(tableName: String?, id: String) =
    SimpleSQLiteQuery("SELECT * FROM $tableName WHERE id = ? LIMIT 1", arrayOf<Any?>(id))

/**
 * Returns the cached entry from the DAO that matches the response class, or null when the class
 * has no branch or no row matches.
 */
private suspend fun findCachedEntry(
    repository: UsageRepository,
    request: MonthlyUsageRequest
): ResponseEntry? {
    val databaseClz = MonthlyUsageResponse::class
    // The hash is both the row id and the bound query parameter, so a request with an equal hash
    // finds the same entry.
    val id = request.hash()
    return when (databaseClz) {
        // Each branch uses the entity class's simple name as the table name, for example
        // MonthlyUsage. That name is interpolated into the SQL, while the id is bound through a
        // placeholder.
        BillCycleUsageResponse::class -> repository.database.getBillCycleUsageDao()
            .dispatchQueryAsync(cacheQuery(BillCycleUsage::class.simpleName, id))
        DailyUsageResponse::class -> repository.database.getDailyUsageDao()
            .dispatchQueryAsync(cacheQuery(DailyUsage::class.simpleName, id))
        WeeklyUsageResponse::class -> repository.database.getWeeklyUsageDao()
            .dispatchQueryAsync(cacheQuery(WeeklyUsage::class.simpleName, id))
        MonthlyUsageResponse::class -> repository.database.getMonthlyUsageDao()
            .dispatchQueryAsync(cacheQuery(MonthlyUsage::class.simpleName, id))
        YearlyUsageResponse::class -> repository.database.getYearlyUsageDao()
            .dispatchQueryAsync(cacheQuery(YearlyUsage::class.simpleName, id))
        HistoryBillCycleDatesResponse::class -> repository.database.getHistoryBillCycleDatesDao()
            .dispatchQueryAsync(cacheQuery(HistoryBillCycleDates::class.simpleName, id))
        BillingProjectedBillResponse::class -> repository.database.getBillingProjectedBillDao()
            .dispatchQueryAsync(cacheQuery(BillingProjectedBill::class.simpleName, id))
        BillingEnergyInsightsResponse::class -> repository.database.getBillingEnergyInsightsDao()
            .dispatchQueryAsync(cacheQuery(BillingEnergyInsights::class.simpleName, id))
        ExtendedBillCycleUsageResponse::class -> repository.database.getExtendedBillCycleUsageDao()
            .dispatchQueryAsync(cacheQuery(ExtendedBillCycleUsage::class.simpleName, id))
        else -> null
    }
}
