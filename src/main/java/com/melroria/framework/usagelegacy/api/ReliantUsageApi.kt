/*
 * Declares a Retrofit service that posts a caller-built body to one of two dashboard
 * usage-and-cost endpoints and emits the parsed reply once through an RxJava Single. Both calls
 * fill the same two path segments from the account numbers and share one response type, so callers
 * can choose the endpoint by account kind and handle results alike.
 */
package com.melroria.framework.usagelegacy.api

import com.melroria.framework.usagelegacy.api.models.ReliantDashboardUsageApiResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ReliantUsageApi {

    /**
     * The header marks the body as JSON, so the RequestBody must already hold encoded JSON.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/api/v1/usage/postpay/{businessPartnerNumber}/{contractAccountNumber}/dash-board-usage-cost")
    fun fetchDashboardUsageAndCost(@Path("businessPartnerNumber") bpNumber: String,
                                   @Path("contractAccountNumber") caNumber: String,
                                   @Body body: RequestBody): Single<ReliantDashboardUsageApiResponse>

    /**
     * Same as the postpaid call except for the prepay path segment.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/api/v1/usage/prepay/{businessPartnerNumber}/{contractAccountNumber}/dash-board-usage-cost")
    fun fetchPrepayDashboardUsageAndCost(@Path("businessPartnerNumber") bpNumber: String,
                                         @Path("contractAccountNumber") caNumber: String,
                                         @Body body: RequestBody): Single<ReliantDashboardUsageApiResponse>

}
