/*
 * Requests monthly usage from the API using the request's partner, account, contract, esiId and
 * day fields, then returns whatever the repository's cacheResponse gives back for that response
 * and request.
 */
package app.usage.repository

import com.melroria.usage.api.models.request.MonthlyUsageRequest
import com.melroria.usage.api.models.response.UsageApiResponse

internal suspend fun fetchMonthlyUsage(
    repository: UsageRepository,
    request: MonthlyUsageRequest
): UsageApiResponse {
    val response = repository.api.getMonthlyUsage(
        request.businessPartnerNumber,
        request.contractAccountNumber,
        request.contractId,
        request.esiId,
        request.actualDay
    )
    return repository.cacheResponse(response, request)
}
