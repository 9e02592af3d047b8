/*
 * Holds the four string values of a weather forecast request.
 */
package com.melroria.framework.usage.data.request

data class WeatherForecastRequest(
    val companyCode: String,
    val esiId: String,
    val address: String,
    val languageCode: String
)
