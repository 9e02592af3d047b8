/*
 * Fetches extended bill-cycle usage for one request from the repository's API and passes the raw
 * API result, along with the same request, to repository.cacheResponse, whose return value becomes
 * this function's result.
 */
package app.usage.repository

import com.melroria.usage.api.models.request.ExtendedBillCycleUsageRequest
import com.melroria.usage.api.models.response.UsageApiResponse

/**
 * Every identifier on the request is forwarded to the API unchanged. The API call finishes before
 * cacheResponse runs, so any exception thrown by the API call leaves this function without
 * reaching cacheResponse.
 */
suspend fun ExtendedBillCycleUsageFetch(repository: UsageRepository, request: ExtendedBillCycleUsageRequest): UsageApiResponse {

    // The current bill cycle dates go to currentBillCycleStartDate/EndDate and the previous
    // cycle's to previousBillStartDate/EndDate. Swapping them would query the wrong periods.
    return repository
        .cacheResponse(
            repository
                .api
                .getExtendedBillCycleUsage(
                    businessPartnerNumber = request.businessPartnerNumber,
                    contractAccountNumber = request.contractAccountNumber,
                    contractId = request.contractId,
                    esiId = request.esiId,
                    currentBillCycleStartDate = request.currentBillCycleStartDate,
                    currentBillCycleEndDate = request.currentBillCycleEndDate,
                    previousBillStartDate = request.prevBillCycleStartDate,
                    previousBillEndDate = request.prevBillCycleEndDate
                ),
            request
        )

}
