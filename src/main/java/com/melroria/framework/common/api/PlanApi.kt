/*
 * Declares suspending Retrofit calls for plan data: a JSON GET of the current plan driven by query
 * parameters, a form-encoded POST to the app API that returns ReliantPlanResponse, and a GET of
 * loyalty reward points. Each call returns the parsed body directly. An HTTP error status
 * therefore surfaces as a thrown HttpException, which the calling coroutine must catch.
 */
package com.melroria.framework.common.api

import com.melroria.framework.common.api.models.response.CurrentPlanResponse
import com.melroria.framework.common.api.models.response.ReliantPlanResponse
import com.melroria.framework.common.models.ocs.RewardPointsResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlanApi {
    /**
     * The Kotlin parameter esid is sent under the query name esiId. Every value is URL-encoded and
     * appended, so an empty string still produces a bare key such as offerCode=.
     */
    @GET("/api/profile/v1/{businessPartnerNumber}/{contractAccountNumber}/current-plan")
    @Headers("Content-Type: application/json")
    suspend fun fetchCurrentPlan(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Query("companyCode") companyCode: String,
        @Query("brandName") brandName: String,
        @Query("offerCode") offerCode: String,
        @Query("languageCode") languageCode: String,
        @Query("contractEndDate") contractEndDate: String,
        @Query("contractId") contractId: String,
        @Query("esiId") esid: String
    ): CurrentPlanResponse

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


    /**
     * The partner and account numbers go into both the path and the query string, each from its
     * own parameter, so callers pass them twice.
     */
    @GET("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/rewards/submitLoyaltyRewards")
    @Headers("Content-Type: application/json",
        "Accept: application/json")
    suspend fun getLoyaltyRewards(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Query("businessPartnerNumber") bpNumber: String,
        @Query("contractAccountNumber") caNumber: String,
        @Query("companyCode") companyCode: String,
        @Query("brandName") brandName: String
    ) : RewardPointsResponse

}
