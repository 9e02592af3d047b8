/*
 * Retrofit declaration of one suspending POST that sends an offer request for a business partner
 * and contract account and returns the parsed offer response.
 */
package com.melroria.framework.vivint.api

import com.melroria.framework.promos.models.VivintHbeOfferRequest
import com.melroria.framework.promos.models.VivintHbeOfferResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface VivintBundleApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL.
     */
    @POST("/api/v1/vivint/{businessPartnerNumber}/{contractAccountNumber}/validate-customer")
    suspend fun validateCustomer(
        @Path("businessPartnerNumber") bpID: String,
        @Path("contractAccountNumber") contractAcNumber: String,
        @Body requestPayload: VivintHbeOfferRequest
    ): VivintHbeOfferResponse
}
