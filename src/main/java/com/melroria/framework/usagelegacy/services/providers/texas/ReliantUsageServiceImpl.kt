/*
 * Fetches this account's weekly usage and cost and reduces it to current and previous week totals.
 * The request body comes from the injected request builder. The request is sent to the prepay or
 * the regular dashboard endpoint. Protocol and API errors are handled before the response is
 * mapped to WeeklyComparisonUsageData.
 */
package com.melroria.framework.usagelegacy.services.providers.texas

import clog.Clog

import com.melroria.framework.common.helpers.NumberUtils
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.BaseServiceImpl
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.usagelegacy.api.ReliantUsageApi
import com.melroria.framework.usagelegacy.api.models.ReliantDashboardUsageApiResponse
import com.melroria.framework.usagelegacy.services.UsageService
import com.melroria.framework.usagelegacy.services.models.WeeklyComparisonUsageData
import com.melroria.framework.usagelegacy.services.models.WeeklyTotalsUsageData

import io.reactivex.Single

import java.time.LocalDate

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ReliantUsageServiceImpl @Inject constructor(
        session: UserSession,
        private val requestBuilder: ReliantUsageApiRequestBuilder,
        private val usageApi: ReliantUsageApi
) : BaseServiceImpl(session), UsageService {

    override fun getWeeklyUsage(date: LocalDate): Single<WeeklyComparisonUsageData> {
        return requireAccountRecord {
            // These four pairs are added after the record identifiers, so they travel in the same
            // JSON object.
            val requestBody = getJsonBody(it,
                    "comparitionWithPrevYear" to false,
                    "fromDate" to "",
                    "toDate" to "",
                    "yearWeekNumber" to ""
            )

            // Both branches send the same body and path values, and only the record's isPrePay
            // flag decides which endpoint is called.
            val apiObservable =
                    if (it.isPrePay) {
                        usageApi.fetchPrepayDashboardUsageAndCost(it.bpId, it.accountNumber, requestBody)
                    } else {
                        usageApi.fetchDashboardUsageAndCost(it.bpId, it.accountNumber, requestBody)
                    }
            apiObservable
                    .onErrorResumeNext { handleProtocolError(it) }
                    .map {
                        // This runs before mapping, so if it throws, the Single ends in error and
                        // no data object is built.
                        handleApiError(it)
                        mapDashboardUsageApiResponse(it)
                    }
        }
    }

    /**
     * A null dataAvailable becomes false, and a missing week becomes a default
     * WeeklyTotalsUsageData, so the result is never missing a field.
     */
    private fun mapDashboardUsageApiResponse(response: ReliantDashboardUsageApiResponse): WeeklyComparisonUsageData =
            WeeklyComparisonUsageData(
                    response.dataAvailable ?: false,
                    response.currentWeekUsage?.let {
                        WeeklyTotalsUsageData(NumberUtils.safeParseDouble(it.weekTotalCost), NumberUtils.safeParseDouble(it.weekTotalUsage))
                    } ?: WeeklyTotalsUsageData(),
                    response.previousWeekUsage?.let {
                        WeeklyTotalsUsageData(NumberUtils.safeParseDouble(it.weekTotalCost), NumberUtils.safeParseDouble(it.weekTotalUsage))
                    } ?: WeeklyTotalsUsageData()
            )


    private fun getJsonBody(record: ProfileAccountRecord, vararg keyValuePairs: Pair<String, *>): RequestBody {
        val requestBodyString = try {
            // If the builder throws, the body falls back to "{}" and the request is still sent,
            // just without account fields.
            requestBuilder.getRequestString(record, *keyValuePairs)
        } catch (e: Exception) {
            Clog.e(e)
            "{}"
        }
        // This literal always parses, so the body is always sent as application/json.
        val jsonMediaType = "application/json".toMediaTypeOrNull()
        return requestBodyString.toRequestBody(jsonMediaType)
    }
}
