package app.usage.repository

import com.melroria.usage.api.models.request.ExtendedBillCycleUsageRequest
import com.melroria.usage.api.models.response.UsageApiResponse

/**
 * Calls the API and passes the result to cacheResponse along with the request, which lets the
 * response be stored under this request.
 */
suspend fun ExtendedBillCycleUsageFetch(repository: UsageRepository, request: ExtendedBillCycleUsageRequest): UsageApiResponse {

    // The current bill cycle dates go to startDate1/endDate1 and the previous cycle's to
    // startDate2/endDate2. Swapping them would query the wrong periods.
    return repository
        .cacheResponse(
            repository
                .api
                .getExtendedBillCycleUsage(
                    businessPartnerNumber = request.businessPartnerNumber,
                    contractAccountNumber = request.contractAccountNumber,
                    contractID = request.contractId,
                    esiID = request.esiId,
                    startDate1 = request.currentBillCycleStartDate,
                    endDate1 = request.currentBillCycleEndDate,
                    startDate2 = request.prevBillCycleStartDate,
                    endDate2 = request.prevBillCycleEndDate
                ),
            request
        )

}
