/*
 * Maps a weather forecast response into alert rows and day rows for display, replacing missing
 * fields with "--" or empty strings. Each alert can yield up to two rows, a temperature one and a
 * cloud-coverage one. Each day gets a feels-like category from its heat index. Both
 * classifications parse their string value and use the same 95 and 50 cut-offs.
 */
package com.melroria.framework.usage.data.datamappers

import com.melroria.framework.usage.data.response.WeatherForecastResponse
import com.melroria.framework.usage.domain.model.WeatherForecastData
import com.melroria.framework.usage.enums.AlertTempType
import com.melroria.framework.usage.enums.FeelsLikeCategory
import com.melroria.framework.usage.utils.getAbbreviatedDay

internal fun WeatherForecastResponse.toWeatherForecastData(): WeatherForecastData {
    val warningsData = mutableListOf<WeatherForecastData.AlertsData>()
    // Null alerts are dropped, and a null alerts list leaves the warnings empty.
    alerts?.filterNotNull()?.forEach { alert ->
        if (alert.alertMessage != null)
            warningsData.add(
                WeatherForecastData.AlertsData(
                    alert.alertMessage, alert.icon ?: "", alert.toAlertTempType()
                )
            )
        // This check is independent of the first one, so an alert with both messages adds two
        // entries, the temperature one first.
        if(alert.cloudAlertMessage != null)
            warningsData.add(WeatherForecastData.AlertsData(
                alert.cloudAlertMessage, alert.cloudAlertIcon ?: "",
                AlertTempType.CLOUD_COVERAGE))

    }
    // A null forecast list gives an empty day list rather than failing.
    val daysData: List<WeatherForecastData.DayForecastData> = sevenDayForecast?.filterNotNull()?.map { dayForecast ->
        WeatherForecastData.DayForecastData(
            day = dayForecast.dayText?.getAbbreviatedDay() ?: "--",
            iconUrl = dayForecast.dayIcon ?: "",
            dayTemp = dayForecast.dayTemp ?: "--",
            nightTemp = dayForecast.nightTemp ?: "--",
            feelsLike = dayForecast.heatIndex ?: "--",
            feelsLikeCategory = dayForecast.getFeelsLikeCategoryType(),
            precipitation = dayForecast.precipitation ?: "",
        )
    } ?: emptyList()
    // The precipitation flag is false when the response omits it.
    return WeatherForecastData(warningsData, daysData,hidePrecipitation ?: false)
}

fun WeatherForecastResponse.DayForecast.getFeelsLikeCategoryType(): FeelsLikeCategory {
    // A missing or non-numeric heat index counts as 0 and so lands in CATEGORY_LOW. For example,
    // "97" gives high, "72" gives none and "50" gives low.
    val heatIndex = heatIndex?.toIntOrNull() ?: 0
    return when {
        heatIndex >= 95 -> FeelsLikeCategory.CATEGORY_HIGH
        heatIndex <= 50 -> FeelsLikeCategory.CATEGORY_LOW
        else -> FeelsLikeCategory.CATEGORY_NONE
    }
}

fun WeatherForecastResponse.Alert.toAlertTempType(): AlertTempType {
    // A missing or non-numeric threshold counts as 0, which classifies as EXTREMELY_LOW.
    val threshold = threshold?.toIntOrNull() ?: 0
    return when {
        threshold >= 95 -> AlertTempType.EXTREMELY_HIGH
        threshold <= 50 -> AlertTempType.EXTREMELY_LOW
        else -> AlertTempType.EXTREMELY_HIGH
    }
}
