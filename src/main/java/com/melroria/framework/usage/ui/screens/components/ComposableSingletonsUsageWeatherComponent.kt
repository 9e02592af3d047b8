package com.melroria.framework.usage.ui.screens.components

import androidx.compose.runtime.Composable

import com.melroria.framework.usage.domain.model.WeatherForecastData
import com.melroria.framework.usage.enums.AlertTempType
import com.melroria.framework.usage.enums.FeelsLikeCategory

/**
 * Preview samples for the weather components. All days share the same numeric strings ("98", "79",
 * "100", "6"), so only the label, icon and feels-like category change between entries. The week
 * covers all three categories: NONE, LOW and HIGH. It has seven entries, "Today" then "Tue"
 * through "Sun". The alert text keeps an HTML "&nbsp;" entity and a degree sign, so the preview
 * shows how that raw markup renders.
 */
object ComposableSingletonsUsageWeatherComponent {
  // Single day forecast sample
  internal val dayWeatherPreview: @Composable () -> Unit = {
      DayWeatherComponent(WeatherForecastData.DayForecastData("Today", "https://dev.cdn.example/content/dam/binary-images/english/FewClouds_day.svg", "98", "79", "100", FeelsLikeCategory.CATEGORY_LOW, "6"))
  }

  // Week forecast sample with one extreme heat alert
  internal val weatherForecastPreview: @Composable () -> Unit = {
      UsageWeatherForecastComponent(WeatherForecastData(listOf(WeatherForecastData.AlertsData("Temperatures will be above 100&nbsp;\u00b0F on Wednesday, which could lead to increased energy usage and higher bills.", "https://dev.cdn.example/content/dam/binary-images/english/alert_extremeHeat_day.svg.", AlertTempType.EXTREMELY_HIGH)), listOf(WeatherForecastData.DayForecastData("Today", "https://stg.cdn.example/content/dam/binary-images/english/Hot_Day.svg", "98", "79", "100", FeelsLikeCategory.CATEGORY_NONE, "6"), WeatherForecastData.DayForecastData("Tue", "https://stg.cdn.example/content/dam/binary-images/english/FewClouds_day.svg", "98", "79", "100", FeelsLikeCategory.CATEGORY_HIGH, "6"), WeatherForecastData.DayForecastData("Wed", "https://stg.cdn.example/content/dam/binary-images/english/rainShowers_day.svg", "98", "79", "100", FeelsLikeCategory.CATEGORY_NONE, "6"), WeatherForecastData.DayForecastData("Thu", "https://stg.cdn.example/content/dam/binary-images/english/FewClouds_day.svg", "98", "79", "100", FeelsLikeCategory.CATEGORY_NONE, "6"), WeatherForecastData.DayForecastData("Fri", "https://stg.cdn.example/content/dam/binary-images/english/FewClouds_day.svg", "98", "79", "100", FeelsLikeCategory.CATEGORY_LOW, "6"), WeatherForecastData.DayForecastData("Sat", "https://stg.cdn.example/content/dam/binary-images/english/FewClouds_day.svg", "98", "79", "100", FeelsLikeCategory.CATEGORY_NONE, "6"), WeatherForecastData.DayForecastData("Sun", "https://stg.cdn.example/content/dam/binary-images/english/rain.svg", "98", "79", "100", FeelsLikeCategory.CATEGORY_NONE, "6")), false))
  }
}
