/*
 * Declares suspending Retrofit calls that fetch a current plan and a swap offer, both as
 * form-encoded POSTs under partner- and account-number paths. Each call returns a Retrofit
 * Response wrapper. A non-2xx reply therefore comes back to the caller to inspect instead of being
 * thrown as an HttpException, and only network or body-conversion failures throw.
 */
package com.melroria.framework.common.api

import com.melroria.framework.common.api.models.response.ReliantPlanResponse
import com.melroria.framework.common.api.models.response.SwapOfferResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface OcsSwapOfferApi {

    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/profile/getcurrentplan")
    suspend fun fetchReliantPlan(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Field("contractAccount") contractAccount: String,
        @Field("contract") contract: String,
        @Field("esid") esid: String,
        @Field("languageCode") languageCode: String,
        @Field("bpNumber") bpNumber: String,
        @Field("userUniqueId") userUniqueId: String
    ): Response<ReliantPlanResponse>

    /**
     * Uses the same URL and form fields as OcsApi.fetchSwapOfferDetails, but it suspends instead
     * of returning a Single. body() is null when the server answers with an error status, so
     * callers check isSuccessful first.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/ocswap/getOCSwapOffer")
    suspend fun fetchSwapOfferDetails(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Field("contractAccount") contractAccount: String,
        @Field("checkDigit") checkDigit: String,
        @Field("esid") esid: String,
        @Field("bpNumber") bpNumber: String,
        @Field("contract") contract: String,
        @Field("userUniqueId") userUniqueId: String,
        @Field("prepayFlag") prepayFlag: String,
        @Field("leadOfferCode") leadOfferCode: String,
        @Field("contractEndDate") contractEndDate: String
    ): Response<SwapOfferResponse>
}
