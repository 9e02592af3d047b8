/*
 * Fetches a history bill-cycle-dates response from the usage API for one stored request, then
 * passes the result to the repository's cacheResponse together with that same request.
 */
package app.usage.repository

import com.melroria.usage.api.models.request.HistoryBillCycleDatesRequest
import com.melroria.usage.api.models.response.UsageApiResponse

class BillCycleDatesFetcher(
    private val usageRepository: UsageRepository,
    private val request: HistoryBillCycleDatesRequest
) {

    /**
     * The request's fields go to getHistoryBillCycleDates positionally, so their order here must
     * match that call's parameter order.
     */
    suspend fun fetch(): UsageApiResponse  = usageRepository.cacheResponse(
        usageRepository.api.getHistoryBillCycleDates(
            request.businessPartnerNumber,
            request.contractAccountNumber,
            request.companyCode,
            request.brandName,
            request.contractId,
            request.noOfMonths
        ),
        request
    )
}
