/*
 * Declares one Retrofit call that sends a BillingAddressRequest as JSON under the account's route
 * and parses the reply into BillingAddressResponse.
 */
package com.melroria.framework.account.api

import com.melroria.framework.account.models.billingaddress.BillingAddressRequest
import com.melroria.framework.account.models.billingaddress.BillingAddressResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface BillingAddressApi {
    /**
     * The request body is serialized by the converter the Retrofit instance is built with, and the
     * header only labels it. Here the account numbers travel only in the path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/profile/updateBillingAddress")
    suspend fun updateBillingAddress(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Body billingAddressRequest: BillingAddressRequest
    ): BillingAddressResponse
}
