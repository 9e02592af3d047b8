/*
 * Fetches billing energy insights from the API using eight fields of the request, then passes the
 * API result together with the request to the repository's cacheResponse, whose result invoke
 * returns.
 */
package app.usage.repository

import com.melroria.usage.api.models.request.BillingEnergyInsightsRequest

internal class BillingInsightsRemoteFetch(
    private val repository: UsageRepository,
    private val request: BillingEnergyInsightsRequest
) {

    /**
     * The request fields are passed positionally, so their order must match the API method's
     * parameter order.
     */
    suspend operator fun invoke() = repository.cacheResponse(
        repository.api.getBillingEnergyInsights(
            request.businessPartnerNumber,
            request.contractAccountNumber,
            request.contractId,
            request.esiId,
            request.companyCode,
            request.brandName,
            request.currentBillStartDate,
            request.currentBillEndDate
        ),
        request
    )
}
