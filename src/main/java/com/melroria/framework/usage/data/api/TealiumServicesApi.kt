/*
 * Declares a Retrofit interface for two suspend calls under /api/tealium/v1. Each call puts the
 * business partner and contract account numbers into the URL path, and Retrofit parses each reply
 * into the declared response type.
 */
package com.melroria.framework.usage.data.api

import com.melroria.framework.usage.data.request.EventRequest
import com.melroria.framework.usage.data.response.HomeProfileSurveyResponse
import com.melroria.framework.usage.data.response.VisitorInfoResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TealiumServicesApi {

    /**
     * Posts the event request as the JSON body and parses the reply as a
     * HomeProfileSurveyResponse.
     */
    @POST("/api/tealium/v1/{businessPartnerNumber}/{contractAccountNumber}/submit-event")
    suspend fun submitEvent(
        @Path("businessPartnerNumber") businessPartnerNumber: String?,
        @Path("contractAccountNumber") contractAccountNumber: String?,
        @Body eventRequest: EventRequest?
    ): HomeProfileSurveyResponse

    /**
     * userId is a further path segment, while contractId is sent as a query parameter.
     */
    @GET("/api/tealium/v1/{businessPartnerNumber}/{contractAccountNumber}/{userId}/visitor-info")
    suspend fun getVisitorInfo(
        @Path("businessPartnerNumber") businessPartnerNumber: String?,
        @Path("contractAccountNumber") contractAccountNumber: String?,
        @Path("userId") userId: String?,
        @Query("contractId") contractId: String?
    ): VisitorInfoResponse
}
