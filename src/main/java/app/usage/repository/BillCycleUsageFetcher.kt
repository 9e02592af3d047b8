/*
 * Posts a bill cycle usage request through the repository's API, sending the partner number,
 * contract account number and body, then returns whatever the repository's cacheResponse step
 * gives back for that response and request.
 */
package app.usage.repository

import com.melroria.usage.api.models.request.BillCycleUsageRequest
import com.melroria.usage.api.models.response.UsageApiResponse

/**
 * Fetches bill cycle usage from the network and caches the response.
 */
class BillCycleUsageFetcher(
    private val repository: UsageRepository,
    private val request: BillCycleUsageRequest
) {
    suspend fun fetch(): UsageApiResponse {
        val response = repository.api.postDisaggBillCycleUsage(
            request.businessPartnerNumber,
            request.contractAccountNumber,
            request.body
        )
        return repository.cacheResponse(response, request)
    }
}
