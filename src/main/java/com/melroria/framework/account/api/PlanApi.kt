/*
 * Declares one Retrofit call that posts contract, esid, language and user identifiers as a form
 * and returns the account's current plan, parsed into ReliantPlanResponse.
 */
package com.melroria.framework.account.api

import com.melroria.framework.common.api.models.response.ReliantPlanResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface PlanApi {
    /**
     * The leading slash makes the route resolve from the base URL's host root. Every field is a
     * non-null String, so every key is sent on each call.
     */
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
    ): ReliantPlanResponse
}
