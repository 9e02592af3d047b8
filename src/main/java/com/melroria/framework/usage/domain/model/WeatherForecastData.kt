/*
 * Holds a weather forecast as plain data: optional alerts, per-day rows whose values are all
 * strings, a flag for hiding precipitation, and a color pair.
 */
package com.melroria.framework.usage.domain.model

import com.melroria.framework.usage.enums.AlertTempType
import com.melroria.framework.usage.enums.FeelsLikeCategory

/**
 * Alerts default to an empty list; the size of sevenDaysForecast is not checked here.
 */
data class WeatherForecastData(
    val alerts: List<AlertsData> = emptyList(),
    val sevenDaysForecast: List<DayForecastData>,
    val hidePrecipitation: Boolean,
) {
    data class AlertsData(
        val message: String,
        val imageUrl: String,
        val alertTempType: AlertTempType,
    )

    data class DayForecastData(
        val day: String,
        val iconUrl: String,
        val dayTemp: String,
        val nightTemp: String,
        val feelsLike: String,
        val feelsLikeCategory: FeelsLikeCategory,
        val precipitation: String,
    )

    /**
     * Both colors are held as Long values.
     */
    data class FeelsLikeColorData(
        val bgColor: Long,
        val textColor: Long,
    )
}
