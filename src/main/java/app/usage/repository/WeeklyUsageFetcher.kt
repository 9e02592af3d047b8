/*
 * Calls the repository API for one week of usage with five identifying fields from the request,
 * then passes the response and the request to cacheResponse and returns its result.
 */
package app.usage.repository

import com.melroria.usage.api.models.request.WeeklyUsageRequest

class WeeklyUsageFetcher(
    private val repository: UsageRepository,
    private val request: WeeklyUsageRequest
) {
    suspend operator fun invoke() =
        repository.cacheResponse(
            repository.api.getWeeklyUsage(
                request.businessPartnerNumber,
                request.contractAccountNumber,
                request.contractId,
                request.esiId,
                request.yearWeekNumber,
            ),
            request
        )
}
