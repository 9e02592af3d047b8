/*
 * Retrofit interface for the swap, authorization capture and loyalty endpoints. Each suspend
 * method builds one HTTP request from its path, query, header and body arguments and returns the
 * decoded response body. SwapRepositoryImpl is the caller that fills in account identifiers and
 * config values, so the repository's own signatures never carry them. Every path here is absolute,
 * so it is resolved against the host of the configured base URL.
 */
package com.melroria.swap.data.api

import com.melroria.swap.data.request.AuthCaptureRequest
import com.melroria.swap.data.request.SwapSubmitRequest
import com.melroria.swap.data.response.AuthCapturePdfResponse
import com.melroria.swap.data.response.LoyaltyRewardsResponse
import com.melroria.swap.data.response.LoyaltyRewardsTokenResponse
import com.melroria.swap.data.response.OffersResponse
import com.melroria.swap.data.response.SwapSubmitResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SwapServicesApi {
    @Headers("Content-Type: application/json")
    @GET("/api/swap/v1/{businessPartnerNumber}/{contractAccountNumber}/{contractId}/{esiId}/offers")
    suspend fun offers(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Path("contractId") contractId: String,
        @Path("esiId") esiId: String,
        @Query("companyCode") companyCode: String,
        @Query("brandName") brandName: String,
        @Query("languageCode") languageCode: String,
        @Query("offerCode") offerCode: String,
        @Query("contractEndDate") contractEndDate: String
    ): OffersResponse

    /**
     * Posts a swap with only the partner and account numbers in the path, so contract, esiId,
     * company, brand and language travel inside the body, which the repository fills in before
     * sending.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/swap/v1/{businessPartnerNumber}/{contractAccountNumber}/submit")
    suspend fun submit(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Body body: SwapSubmitRequest
    ): SwapSubmitResponse

    /**
     * Unlike the other calls, company code and brand name go out as HTTP request headers here,
     * with the capture record serialized as the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/auth-capture/save")
    suspend fun submitAuthAsPdf(
        @Header("companyCode") companyCode: String,
        @Header("brandName") brandName: String,
        @Body submitAuthAsPdfRequest: AuthCaptureRequest
    ): AuthCapturePdfResponse

    /**
     * Partner and account numbers appear twice, once in the path and again as query parameters,
     * and the repository passes the same two values to both.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/profile/v1/loyalty/eligibility/{businessPartnerNumber}/{contractAccountNumber}")
    suspend fun submitLoyaltyRewards(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Query("businessPartnerNumber") bpNumber: String,
        @Query("contractAccountNumber") caNumber: String,
        @Query("companyCode") companyCode: String,
        @Query("brandName") brandName: String
    ): LoyaltyRewardsResponse

    /**
     * Requests a rewards token for the account, sending its email address as a query parameter.
     */
    @GET("/api/profile/v1/loyalty/token/{businessPartnerNumber}/{contractAccountNumber}")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun loyaltyRewardsToken(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Query("companyCode") companyCode: String,
        @Query("brandName") brandName: String,
        @Query("email") email: String
    ): LoyaltyRewardsTokenResponse
}
