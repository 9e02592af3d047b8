/*
 * Looks up a previously stored yearly usage response in the local database and emits it as a flow
 * element. Network-only requests end the flow at once. Otherwise one row is read by the request's
 * hash and its JSON is parsed. A parsed result is emitted, and a cache-only miss emits an error.
 * Any other miss ends the flow with nothing emitted.
 */
package app.usage.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import app.usage.dao.dispatchQueryAsync
import com.google.gson.reflect.TypeToken
import com.melroria.usage.Usage
import com.melroria.usage.api.models.request.YearlyUsageRequest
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Both possible emissions pair their payload with true, the cache-miss error included, so the flag
 * alone does not tell a hit from a miss.
 */
@Suppress("LongMethod")
internal fun UsageRepository.cachedYearlyUsageFlow(
    requestType: Usage.RequestType,
    params: YearlyUsageRequest,
): Flow<Pair<Boolean, UsageApiResponse>> = flow {
    // Returning from the flow builder completes the flow empty, so no database read happens for
    // network-only requests.
    if (requestType.networkOnly()) {
        return@flow
    }

    // The when subject is the fixed class YearlyUsageResponse::class, so of these branches only
    // the yearly one matches; entry is null in the else case or when the DAO yields no row.
    val entry: ResponseEntry? = when (YearlyUsageResponse::class) {
        BillCycleUsageResponse::class -> database.getBillCycleUsageDao().dispatchQueryAsync(
            query = SimpleSQLiteQuery("SELECT * FROM ${BillCycleUsage::class.java.simpleName} WHERE id = '${params.hash()}' LIMIT 1")
        )
        ExtendedBillCycleUsageResponse::class -> database.getExtendedBillCycleUsageDao().dispatchQueryAsync(
            query = SimpleSQLiteQuery("SELECT * FROM ${ExtendedBillCycleUsage::class.java.simpleName} WHERE id = '${params.hash()}' LIMIT 1")
        )
        HistoryBillCycleDatesResponse::class -> database.getHistoryBillCycleDatesDao().dispatchQueryAsync(
            query = SimpleSQLiteQuery("SELECT * FROM ${HistoryBillCycleDates::class.java.simpleName} WHERE id = '${params.hash()}' LIMIT 1")
        )

        DailyUsageResponse::class -> database.getDailyUsageDao().dispatchQueryAsync(
            query = SimpleSQLiteQuery("SELECT * FROM ${DailyUsage::class.java.simpleName} WHERE id = '${params.hash()}' LIMIT 1")
        )

        WeeklyUsageResponse::class -> database.getWeeklyUsageDao().dispatchQueryAsync(
            query = SimpleSQLiteQuery("SELECT * FROM ${WeeklyUsage::class.java.simpleName} WHERE id = '${params.hash()}' LIMIT 1")
        )

        MonthlyUsageResponse::class -> database.getMonthlyUsageDao().dispatchQueryAsync(
            query = SimpleSQLiteQuery("SELECT * FROM ${MonthlyUsage::class.java.simpleName} WHERE id = '${params.hash()}' LIMIT 1")
        )

        // The table name comes from the entity's simple class name, and the row id is
        // params.hash(), so only a row stored under that same hash is found; LIMIT 1 caps the read
        // at one row.
        YearlyUsageResponse::class -> database.getYearlyUsageDao().dispatchQueryAsync(
            query = SimpleSQLiteQuery("SELECT * FROM ${YearlyUsage::class.java.simpleName} WHERE id = '${params.hash()}' LIMIT 1")
        )

        BillingProjectedBillResponse::class -> database.getBillingProjectedBillDao().dispatchQueryAsync(
            query = SimpleSQLiteQuery("SELECT * FROM ${BillingProjectedBill::class.java.simpleName} WHERE id = '${params.hash()}' LIMIT 1")
        )

        BillingEnergyInsightsResponse::class -> database.getBillingEnergyInsightsDao().dispatchQueryAsync(
            query = SimpleSQLiteQuery("SELECT * FROM ${BillingEnergyInsights::class.java.simpleName} WHERE id = '${params.hash()}' LIMIT 1")
        )

        else -> null
    }

    // Parse failures such as malformed JSON are caught and turned into null, so a corrupt cached
    // row is treated like a missing one rather than failing the flow.
    val response: UsageApiResponse? = entry?.let { runCatching { gson.fromJson<UsageApiResponse>(it.response, object : TypeToken<YearlyUsageResponse>() {}.type) }.fold(onSuccess = { r -> r }, onFailure = { e -> null }) }
    if (response != null) emit(true to response)
    else {
        // For request types that are neither network-only nor cache-only, a miss emits nothing and
        // the flow simply completes.
        if (requestType.cacheOnly()) {
            emit(true to CommonError("Cached data is not found"))
        }
    }
}
