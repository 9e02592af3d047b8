/*
 * Declares a Retrofit interface that fetches swap offers for one account with a single suspending
 * GET. Four account identifiers fill the URL path and four more values go as query parameters; the
 * response body is parsed into SwapOffersResponse.
 */
package com.melroria.framework.account.ui.swapoffers.api

import com.melroria.framework.account.ui.swapoffers.response.SwapOffersResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface SwapServicesApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL, so
     * any path in the base URL is dropped.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/swap/v1/{businessPartnerNumber}/{contractAccountNumber}/{contractId}/{esiId}/offers")
    suspend fun getOffers(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Path("contractId") contractId: String,
        @Path("esiId") esiId: String,
        @Query("companyCode") companyCode: String,
        @Query("brandName") brandName: String,
        @Query("languageCode") languageCode: String,
        @Query("offerCode") offerCode: String
    ): SwapOffersResponse
}
