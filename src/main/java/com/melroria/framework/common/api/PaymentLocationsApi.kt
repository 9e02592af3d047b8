package com.melroria.framework.common.api

import com.melroria.framework.common.models.PaymentLocationsContentPackage

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The places where a bill can be paid in person.
 */
interface PaymentLocationsApi {
    @GET("/api/appapi/rest/content/paymentLocations")
    fun fetchPaymentLocations(@Header("x-api-key") xApiKey: String): Call<PaymentLocationsContentPackage>
}
