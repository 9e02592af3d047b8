/*
 * Implements the Flextra calls by first awaiting the session's profile record and then passing its
 * account fields, plus a fixed company code, to the API client. Each call fetches the profile
 * again, so nothing is kept between calls.
 */
package com.melroria.framework.flextra.services

import com.melroria.framework.common.models.UserSession
import com.melroria.framework.flextra.api.FlextraApi
import com.melroria.framework.flextra.api.models.FlextraInfoResponse
import com.melroria.framework.flextra.api.models.FlextraRedemptionInfoResponse
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class FlextraServiceImpl @Inject constructor(
    private val flextraApi: FlextraApi,
    private val userSession: UserSession
) : FlextraService {

    override suspend fun getFlextraInfo(): FlextraInfoResponse {
        // await suspends until the Rx Single emits and rethrows its error if it fails, so the API
        // is never called without a profile.
        val profileData = userSession.getProfileAccountRecordSingle().await()
        // bpNumber and businessPartnerNumber both get bpId, and caNumber and contractAccountNumber
        // both get contractAccountId; the API takes each value under two names.
        return flextraApi.getFlextraInfo(
            bpNumber = profileData.bpId,
            caNumber = profileData.contractAccountId,
            businessPartnerNumber = profileData.bpId,
            contractAccountNumber = profileData.contractAccountId,
            contractId = profileData.contractId,
            companyCode = "0121",
            checkDigit = profileData.checkDigit
        )
    }

    override suspend fun getFlextraRedemptionInfo(redeemedAmount: Double): FlextraRedemptionInfoResponse {
        val profileData = userSession.getProfileAccountRecordSingle().await()
        return flextraApi.getFlextraRedemptionInfo(
            bpNumber = profileData.bpId,
            caNumber = profileData.contractAccountId.orEmpty(),
            contractId = profileData.contractId,
            companyCode = "0121",
            checkDigit = profileData.checkDigit,
            contractAccountName = profileData.accountDisplayName,
            emailId = profileData.emailAddress.orEmpty(),
            billCreditAmount = redeemedAmount
        )
    }
}
