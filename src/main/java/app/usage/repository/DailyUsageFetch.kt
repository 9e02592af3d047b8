/*
 * Calls the daily usage endpoint with the request's partner, account, contract, esiId and day
 * fields, then passes that response together with the request to the repository's cacheResponse.
 */
package app.usage.repository

import com.melroria.usage.api.models.request.DailyUsageRequest
import com.melroria.usage.api.models.response.UsageApiResponse

/** Fetches the daily usage from the API and caches the response. */
internal class DailyUsageFetch(
    private val repository: UsageRepository,
    private val request: DailyUsageRequest,
) {
    /**
     * The result is whatever cacheResponse returns, not necessarily the raw API response.
     */
    suspend operator fun invoke(): UsageApiResponse =
        repository.cacheResponse(
            repository.api.getDailyUsage(
                businessPartnerNumber = request.businessPartnerNumber,
                contractAccountNumber = request.contractAccountNumber,
                contractId = request.contractId,
                esiId = request.esiId,
                actualDay = request.actualDay,
            ),
            request,
        )
}
