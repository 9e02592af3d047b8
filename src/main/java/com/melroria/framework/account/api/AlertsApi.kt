/*
 * Declares one Retrofit call that posts account identifiers as a form body and suspends until the
 * reply is parsed into AlertResponse.
 */
package com.melroria.framework.account.api

import com.melroria.framework.account.model.AlertResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface AlertsApi {
    /**
     * The two path values are URL-encoded into the route, and the seven form fields go in the
     * body. Because the return type is the parsed body, a non-2xx reply throws instead of
     * returning.
     */
    @FormUrlEncoded
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/alerts/getV1AllAlerts")
    suspend fun fetchV1AllAlerts(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Field("contractAccount") contractAccount: String,
        @Field("checkDigit") checkDigit: String,
        @Field("esid") esid: String,
        @Field("bpNumber") bpNumber: String,
        @Field("contract") contract: String,
        @Field("userUniqueId") userUniqueId: String,
        @Field("prepayFlag") prepayFlag: String
    ): AlertResponse
}
