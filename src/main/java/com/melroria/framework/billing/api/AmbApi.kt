package com.melroria.framework.billing.api

import com.melroria.framework.billing.api.models.AmbSignUpRequest
import com.melroria.framework.billing.api.models.AmbSignUpResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Average Monthly Billing sign-up, beside the amb-eligibility route of the Texas billing API.
 */
interface AmbApi {
    @POST("/api/v1/bill/{businessPartnerNumber}/{contractAccountNumber}/amb-signup")
    suspend fun signUpAMB(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Body ambSignUpRequest: AmbSignUpRequest
    ): AmbSignUpResponse
}
