/*
 * Retrofit endpoints for the bill credit feature: one suspending GET reads credit info and one
 * suspending form POST submits a redemption. Both address the account by business partner and
 * contract account numbers in the path.
 */
package com.melroria.framework.flextra.api

import com.melroria.framework.flextra.api.models.FlextraInfoResponse
import com.melroria.framework.flextra.api.models.FlextraRedemptionInfoResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FlextraApi {

    @Headers(
        "Content-Type: application/x-www-form-urlencoded; charset=utf-8",
        "Accept: application/json"
    )
    /**
     * Both account numbers appear in the path and again as query parameters, and the caller
     * supplies each copy separately.
     */
    @GET("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/bill/getFlextraInfo")
    suspend fun getFlextraInfo(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Query("businessPartnerNumber") businessPartnerNumber: String,
        @Query("contractAccountNumber") contractAccountNumber: String,
        @Query("contractId") contractId: String,
        @Query("companyCode") companyCode: String,
        @Query("checkDigit") checkDigit: String
    ): FlextraInfoResponse

    @FormUrlEncoded
    @Headers(
        "Content-Type: application/x-www-form-urlencoded; charset=utf-8",
        "Accept: application/json"
    )
    /**
     * Despite the get prefix, this is a form POST whose fields come from the arguments;
     * billCreditAmount is a Double and is sent in its string form.
     */
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/bill/postFlextraInfo")
    suspend fun getFlextraRedemptionInfo(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Field("contractId") contractId: String,
        @Field("companyCode") companyCode: String,
        @Field("checkDigit") checkDigit: String,
        @Field("contractAccountName") contractAccountName: String,
        @Field("emailId") emailId: String,
        @Field("billCreditAmount") billCreditAmount: Double
    ): FlextraRedemptionInfoResponse

}
