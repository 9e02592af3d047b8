/*
 * Calls the yearly usage endpoint with the request's identifiers and year, then returns whatever
 * cacheResponse yields for that response and request.
 */
package app.usage.repository

import com.melroria.usage.api.models.request.YearlyUsageRequest
import com.melroria.usage.api.models.response.UsageApiResponse

internal suspend fun UsageRepository.fetchYearlyUsage(params: YearlyUsageRequest): UsageApiResponse {
    // Nothing here catches errors, so an exception from this call reaches the caller.
    val remote: UsageApiResponse = api.getYearlyUsage(
        businessPartnerNumber = params.businessPartnerNumber,
        contractAccountNumber = params.contractAccountNumber,
        contractId = params.contractId,
        esiId = params.esiId,
        year = params.year
    )
    return cacheResponse(response = remote, request = params)
}
