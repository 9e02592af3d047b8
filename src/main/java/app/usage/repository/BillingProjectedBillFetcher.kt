/*
 * Fetches a projected bill from the network by passing the request's four identifiers to the
 * repository's API. It then hands the response and request to the repository's cacheResponse and
 * returns what that call gives back.
 */
package app.usage.repository

import com.melroria.usage.api.models.request.BillingProjectedBillRequest
import com.melroria.usage.api.models.response.UsageApiResponse

internal class BillingProjectedBillFetcher(
    private val repository: UsageRepository,
    private val request: BillingProjectedBillRequest
) {

    suspend fun fetch(): UsageApiResponse {
        val response = repository.api.getProjectedBill(
            businessPartnerNumber = request.businessPartnerNumber,
            contractAccountNumber = request.contractAccountNumber,
            brandName = request.brandName,
            companyCode = request.companyCode
        )

        return repository.cacheResponse(response, request)
    }

}
