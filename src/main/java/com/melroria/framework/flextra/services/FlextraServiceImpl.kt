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
        val profileData = userSession.getProfileAccountRecordSingle().await()
        // partnerId and bpId both get bpId, and contractAccountId and caId both get
        // contractAccountId; the API takes each value under two names.
        return flextraApi.getFlextraInfo(
            partnerId = profileData.bpId,
            contractAccountId = profileData.contractAccountId,
            bpId = profileData.bpId,
            caId = profileData.contractAccountId,
            contractId = profileData.contractId,
            division = "0121",
            checkdigit = profileData.checkDigit
        )
    }

    /**
     * redeemedAmount is passed through unchanged; no range or sign check happens here.
     */
    override suspend fun getFlextraRedemptionInfo(redeemedAmount: Double): FlextraRedemptionInfoResponse {
        val profileData = userSession.getProfileAccountRecordSingle().await()
        return flextraApi.getFlextraRedemptionInfo(
            bpId = profileData.bpId,
            caId = profileData.contractAccountId.orEmpty(),
            contractId = profileData.contractId,
            division = "0121",
            checkDigit = profileData.checkDigit,
            accountDisplayName = profileData.accountDisplayName,
            emailAddress = profileData.emailAddress.orEmpty(),
            amount = redeemedAmount
        )
    }
}
