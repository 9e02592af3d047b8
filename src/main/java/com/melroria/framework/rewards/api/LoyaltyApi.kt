/*
 * Declares the Retrofit interface for the two loyalty profile endpoints. Retrofit generates the
 * implementation, and each suspend call sends one GET and turns the JSON body into the declared
 * response type.
 */
package com.melroria.framework.rewards.api

import com.melroria.framework.rewards.model.loyalty.LoyalityRewardsResponse
import com.melroria.framework.rewards.model.loyalty.LoyaltyStatusResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

// The asynchronous backend equivalent of a DAO (Data Access Object).
interface LoyaltyApi {

    /**
     * With a suspend function returning a body type, Retrofit throws HttpException on a non-2xx
     * response instead of returning a value.
     */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * in the base URL. Example: partner 100 and account 200 give
     * /eligibility/100/200?brandName=…&companyCode=….
     */
    @GET("/api/profile/v1/loyalty/eligibility/{businessPartnerNumber}/{contractAccountNumber}")
    suspend fun getLoyaltyStatus(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Query("brandName") brandName: String,
        @Query("companyCode") companyCode: String
    ): LoyaltyStatusResponse

    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * Takes the same path and query parameters as the eligibility call, but requests the rewards
     * summary.
     */
    @GET("/api/profile/v1/loyalty/rewards-summary/{businessPartnerNumber}/{contractAccountNumber}")
    suspend fun getLoyaltyBalance(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Query("brandName") brandName: String,
        @Query("companyCode") companyCode: String
    ): LoyalityRewardsResponse
}
