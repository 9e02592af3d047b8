/*
 * Retrofit endpoints that post a promo request and a Vivint eligibility request for one account.
 * Each suspends until the response is converted. The business partner and contract account numbers
 * are filled into the URL path and are URL-encoded by Retrofit by default.
 */
package com.melroria.framework.promos.api

import com.melroria.framework.promos.models.ReliantPromosRequest
import com.melroria.framework.promos.models.ReliantPromosResponse
import com.melroria.framework.promos.models.VivintEssentialsOfferRequest
import com.melroria.framework.promos.models.VivintEssentialsOfferResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ReliantPromosApi {

    /**
     * The header declares a UTF-8 charset. The response type is non-null, so a missing body
     * surfaces as an exception rather than null.
     */
    @Headers(value = ["Content-Type: application/json; charset=utf-8"])
    @POST("/api/oneAppAPI/{businessPartnerNumber}/{contractAccountNumber}/public/getPromos")
    suspend fun getPromos(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Body reliantPromosRequest: ReliantPromosRequest
    ): ReliantPromosResponse

    /**
     * The header is given without a charset, unlike getPromos, even though both send JSON bodies.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/vivint/vivintEligibilityStatus")
    suspend fun getVivintEssentialsOfferDetails(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Body request: VivintEssentialsOfferRequest,
    ): VivintEssentialsOfferResponse

}
