/*
 * Reads a cached extended bill-cycle usage response for one request from the local database and
 * exposes it as a cold Flow of flag and response pairs. Unless the request type is network-only,
 * the code picks a DAO by response class, looks up the row whose id equals request.hash(), and
 * parses that row's stored JSON with the repository's Gson instance. A hit emits the parsed
 * response. A miss emits a CommonError only for cache-only types; for other types the flow
 * completes empty. No network call is made here.
 */
package app.usage.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import app.usage.dao.dispatchQueryAsync
import com.google.gson.reflect.TypeToken
import com.melroria.usage.Usage
import com.melroria.usage.api.models.request.ExtendedBillCycleUsageRequest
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Nothing runs until the Flow is collected, and each collection repeats the database read. Every
 * pair this code emits carries true as its first value.
 */
fun ExtendedBillCycleUsageFlow(type: Usage.RequestType, repository: UsageRepository, request: ExtendedBillCycleUsageRequest): Flow<Pair<Boolean, UsageApiResponse>> = flow {

    // For network-only types this whole block is skipped, so the flow completes without emitting
    // anything.
    if (!type.networkOnly()) {

        // Look up the cached entry in the table that belongs to the response type
        val response = with(ExtendedBillCycleUsageResponse::class) {

            // The receiver is the fixed class ExtendedBillCycleUsageResponse::class, and when
            // compares it by equality, so the ExtendedBillCycleUsage branch is the one taken. An
            // unmatched class would yield null, which later reads as a cache miss.
            val response = when (this) {

                // Each branch builds its table name from the entity class's simpleName and binds
                // request.hash() as the id parameter. The entity class names must therefore match
                // the table names, and LIMIT 1 returns at most one row.
                BillCycleUsageResponse::class -> {

                    repository
                        .database
                        .getBillCycleUsageDao()
                        .dispatchQueryAsync(
                            SimpleSQLiteQuery(
                                "SELECT * FROM ${BillCycleUsage::class.simpleName} WHERE id = ? LIMIT 1",
                                arrayOf(request.hash())
                            )
                        )

                }

                DailyUsageResponse::class -> {

                    repository
                        .database
                        .getDailyUsageDao()
                        .dispatchQueryAsync(
                            SimpleSQLiteQuery(
                                "SELECT * FROM ${DailyUsage::class.simpleName} WHERE id = ? LIMIT 1",
                                arrayOf(request.hash())
                            )
                        )

                }

                WeeklyUsageResponse::class -> {

                    repository
                        .database
                        .getWeeklyUsageDao()
                        .dispatchQueryAsync(
                            SimpleSQLiteQuery(
                                "SELECT * FROM ${WeeklyUsage::class.simpleName} WHERE id = ? LIMIT 1",
                                arrayOf(request.hash())
                            )
                        )

                }

                MonthlyUsageResponse::class -> {

                    repository
                        .database
                        .getMonthlyUsageDao()
                        .dispatchQueryAsync(
                            SimpleSQLiteQuery(
                                "SELECT * FROM ${MonthlyUsage::class.simpleName} WHERE id = ? LIMIT 1",
                                arrayOf(request.hash())
                            )
                        )

                }

                YearlyUsageResponse::class -> {

                    repository
                        .database
                        .getYearlyUsageDao()
                        .dispatchQueryAsync(
                            SimpleSQLiteQuery(
                                "SELECT * FROM ${YearlyUsage::class.simpleName} WHERE id = ? LIMIT 1",
                                arrayOf(request.hash())
                            )
                        )

                }

                HistoryBillCycleDatesResponse::class -> {

                    repository
                        .database
                        .getHistoryBillCycleDatesDao()
                        .dispatchQueryAsync(
                            SimpleSQLiteQuery(
                                "SELECT * FROM ${HistoryBillCycleDates::class.simpleName} WHERE id = ? LIMIT 1",
                                arrayOf(request.hash())
                            )
                        )

                }

                BillingProjectedBillResponse::class -> {

                    repository
                        .database
                        .getBillingProjectedBillDao()
                        .dispatchQueryAsync(
                            SimpleSQLiteQuery(
                                "SELECT * FROM ${BillingProjectedBill::class.simpleName} WHERE id = ? LIMIT 1",
                                arrayOf(request.hash())
                            )
                        )

                }

                BillingEnergyInsightsResponse::class -> {

                    repository
                        .database
                        .getBillingEnergyInsightsDao()
                        .dispatchQueryAsync(
                            SimpleSQLiteQuery(
                                "SELECT * FROM ${BillingEnergyInsights::class.simpleName} WHERE id = ? LIMIT 1",
                                arrayOf(request.hash())
                            )
                        )

                }

                // A hit requires a row in this table whose id equals request.hash() for the same
                // request values, so any change to how the hash is computed makes earlier rows
                // unreachable.
                ExtendedBillCycleUsageResponse::class -> {

                    repository
                        .database
                        .getExtendedBillCycleUsageDao()
                        .dispatchQueryAsync(
                            SimpleSQLiteQuery(
                                "SELECT * FROM ${ExtendedBillCycleUsage::class.simpleName} WHERE id = ? LIMIT 1",
                                arrayOf(request.hash())
                            )
                        )

                }

                else -> null

            }

            // The row's response field holds JSON that is parsed as
            // ExtendedBillCycleUsageResponse. A missing row, an exception from Gson on malformed
            // JSON, or a stored JSON null all leave null here, and every one of these counts as a
            // miss.
            runCatching { response?.let { repository.gson.fromJson<UsageApiResponse>(it.response, object : TypeToken<ExtendedBillCycleUsageResponse>() {}.type) } }.getOrNull()

        }

        // Only a successfully parsed, non-null object counts as a cache hit.
        if (response != null) {

            // The flag is true for both a hit and a cache-only miss, so collectors must check the
            // response's type, not the flag, to tell data from a CommonError.
            emit(true to response)

        } else if (type.cacheOnly()) {

            // For a cache-only type, a miss emits this error instead of ending silently. For any
            // other type that is not network-only, a miss emits nothing.
            emit(true to CommonError("Cached data is not found"))

        }

    }

}
