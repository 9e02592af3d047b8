/*
 * Builds a submit-auth-as-PDF request from the signed-in user's profile account record and the
 * capture source, then sends it through the auth capture API and returns the response. The account
 * record comes from an Rx single that is awaited, so the call suspends until the session supplies
 * it.
 */
package com.melroria.framework.common.managers

import com.melroria.framework.common.AuthCaptureAPIValues
import com.melroria.framework.common.api.AuthCaptureApi
import com.melroria.framework.common.api.models.request.SubmitAuthAsPdfRequest
import com.melroria.framework.common.api.models.response.SubmitAuthAsPdfResponse
import com.melroria.framework.common.models.UserSession

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

class AuthCaptureManagerImpl @Inject constructor(
    val userSession: UserSession,
    val authCaptureApi: AuthCaptureApi

): AuthCaptureManager
{

    // Sent as the language on every request.
    private val languageCode = "EN"


    override suspend fun submitAuthAsPdf(
        authPdf : String,
        captureFrom : AuthCaptureAPIValues
    ): SubmitAuthAsPdfResponse {
        val accountRecord = userSession.getProfileAccountRecordSingle().await()
        val accountId = accountRecord.contractAccountId
        val businessPartnerId = accountRecord.bpId
        val contractId = accountRecord.contractId
        // A missing offer code is sent as an empty string instead of null.
        val promoCode = accountRecord.offerCode ?: ""

        val captureType = captureFrom.correspondenceType
        val description = captureFrom.docDescription

        val request = SubmitAuthAsPdfRequest(
            caNumber = accountId,
            bpNumber = businessPartnerId,
            contractId = contractId,
            offerCode = promoCode,
            languageCode = languageCode,
            correspondenceType = captureType,
            docDescription = description,
            authPdf = authPdf
        )
        // The company and brand codes are fixed values that go with every request body.
        return authCaptureApi.submitAuthAsPdf(
            companyCode = "0121",
            brandName = "RE",
            submitAuthAsPdfRequest = request
        )
    }
}
