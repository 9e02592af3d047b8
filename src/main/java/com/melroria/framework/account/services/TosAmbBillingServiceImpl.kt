/*
 * Fetches TOS AMB billing options by mapping the fields of a TosAmbBillingDTO onto the nine
 * positional arguments of tosAMBBillingOptions and returning its response.
 */
package com.melroria.framework.account.services

import com.melroria.framework.account.api.ReliantTosApi
import com.melroria.framework.account.model.tos.TosAmbBillingDTO
import com.melroria.framework.account.model.tos.TosAmbBillingResponse
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.BaseServiceImpl
import javax.inject.Inject

/**
 * Implementation of [TosAmbBillingService]
 *
 * See [TosAmbBillingService] for documentation.
 */
class TosAmbBillingServiceImpl @Inject constructor(
    private val reliantTosApi: ReliantTosApi,
    userSession: UserSession
): BaseServiceImpl(userSession), TosAmbBillingService {

    override suspend fun getTosAmbBilling(tosAmbBillingRequest: TosAmbBillingDTO): TosAmbBillingResponse {
        // Each nullable field goes through orEmpty, so a null becomes an empty string.
        // contractAccountId fills both the second and fourth positions, and the sixth and ninth
        // are fixed empty strings, so the argument order here must match the API's.
        return reliantTosApi.tosAMBBillingOptions(
            tosAmbBillingRequest.bpId.orEmpty(),
            tosAmbBillingRequest.contractAccountId.orEmpty(),
            tosAmbBillingRequest.contractId.orEmpty(),
            tosAmbBillingRequest.contractAccountId.orEmpty(),
            tosAmbBillingRequest.esiId.orEmpty(),
            "",
            tosAmbBillingRequest.offerCode.orEmpty(),
            tosAmbBillingRequest.companyCode.orEmpty(),
            ""
        )
    }
}
