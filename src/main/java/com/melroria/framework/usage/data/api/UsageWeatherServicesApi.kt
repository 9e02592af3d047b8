/*
 * Declares a Retrofit interface with one suspend call that posts a weather forecast request for a
 * business partner and contract account and parses the reply into WeatherForecastResponse.
 */
package com.melroria.framework.usage.data.api

import com.melroria.framework.usage.data.request.WeatherForecastRequest
import com.melroria.framework.usage.data.response.WeatherForecastResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface UsageWeatherServicesApi {

    /**
     * Both identifiers fill the path and the request travels in the body.
     */
    @POST("/api/weather/v1/weather-forecast-details/{businessPartnerNumber}/{contractAccountNumber}")
    suspend fun getWeatherForecastDetails(
        @Path("businessPartnerNumber") businessPartnerNumber: String?,
        @Path("contractAccountNumber") contractAccountNumber: String?,
        @Body weatherForecastRequest: WeatherForecastRequest?
    ): WeatherForecastResponse
}
