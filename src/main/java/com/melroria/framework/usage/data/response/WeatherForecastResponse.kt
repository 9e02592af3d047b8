/*
 * Holds a weather forecast as immutable data, nesting lists of per-day forecasts and alerts inside
 * one response.
 */
package com.melroria.framework.usage.data.response

/**
 * Both the lists and their elements are nullable, so each level needs a null check.
 */
data class WeatherForecastResponse(

	val sevenDayForecast: List<DayForecast?>?,

	val precipitationIcon: String?,

	val hidePrecipitation: Boolean?,

	val dataAvailable: Boolean?,

	val hideComponent: Boolean?,

	val cloudCoverAlert: Boolean?,

	val alerts: List<Alert?>?,

	val sunrise: String?,

	val sunset: String?
){
	/**
	 * Only category is non-nullable; temperatures and humidity stay as nullable strings.
	 */
	data class DayForecast(
		val dayText: String?,
		val precipitation: String?,
		val dayIcon: String?,
		val nightIcon: String?,
		val dayTemp: String?,
		val nightTemp: String?,
		val skyCover: String?,
		val highTemperature: String?,
		val dayRelativeHumidity: String?,
		val nightRelativeHumidity: String?,
		val heatIndex: String?,
		val category: String,
		val hiTemp: String?,
		val hideHIComponent: Boolean?,
		val cloudCoverCategory: String?)

	data class Alert(
		val alertMessage: String?,
		val icon: String?,
		val threshold: String?,
		val cloudThreshold: String?,
		val cloudAlertIcon: String?,
		val cloudAlertMessage: String?
	)
}
