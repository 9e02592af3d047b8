/*
 * Builds a seven-day weather card from a WeatherForecastData: UsageWeatherForecastComponent draws
 * one colored banner per alert, then a horizontally scrolling row with one DayWeatherComponent per
 * day, then a source note. Two mapping functions turn AlertTempType and FeelsLikeCategory into a
 * (background, text) Color pair taken from ReliantTheme.colors. The forecast-level
 * hidePrecipitation flag is handed to every day, so the precipitation line is shown or hidden for
 * the whole week at once. Everything reads theme values, so these functions are called inside
 * composition and, in the previews, inside ReliantTheme.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melroria.framework.usage.R
import com.melroria.framework.usage.domain.model.WeatherForecastData
import com.melroria.framework.usage.enums.AlertTempType
import com.melroria.framework.usage.enums.FeelsLikeCategory
import com.melroria.theme.ReliantTheme
import com.melroria.uicomponents.image.AsyncSvgImage

/**
 * The Card stacks the title, the alert banners, the day strip and the source note in one Column;
 * with an empty alerts list the loop adds nothing, so the day strip follows the title after a
 * single medium spacer.
 */
@Composable
fun UsageWeatherForecastComponent(weatherForecastData: WeatherForecastData) {
    // The top padding sits in the Card's modifier, so it becomes space above the card rather than
    // space inside it.
    Card(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(top = ReliantTheme.spacings.large),
        shape = ReliantTheme.shapes.card,
        colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray1),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(ReliantTheme.spacings.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(R.string.seven_day_forecast),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header4
            )
            // Each alert adds its own medium spacer before its banner, so N alerts add N spacers;
            // the destructured pair's first value fills the banner and the second colors the
            // message text.
            weatherForecastData.alerts.forEach { alert ->
                val (bgColor, textColor) = getAlertTypeBgTextColor(alert.alertTempType)
                Spacer(Modifier.size(ReliantTheme.spacings.medium))

                // Background comes before padding in the chain, so the rounded fill covers the
                // padded area as well and the message is inset within it.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .background(bgColor, RoundedCornerShape(ReliantTheme.spacings.xSmall))
                    .padding(ReliantTheme.spacings.medium), contentAlignment = Alignment.TopStart) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically) {
                        // The fixed 24dp box keeps the icon slot the same size whatever the SVG's
                        // own size, so every banner's text starts at the same offset.
                        Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.TopStart) {
                            AsyncSvgImage(alert.imageUrl, contentDescription = "Day Icon")
                        }

                        Column(modifier = Modifier.padding(start = ReliantTheme.spacings.medium), verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start) {
                            // Alert messages may contain HTML non-breaking spaces
                            Text(text = alert.message.replace("&nbsp;", " "),
                                modifier = Modifier.padding(top = ReliantTheme.spacings.xSmall),
                                color = textColor,
                                style = ReliantTheme.typography.paragraphRegular)
                        }
                    }

                }
            }

            Spacer(Modifier.size(ReliantTheme.spacings.medium))

            // horizontalScroll lets the day columns run past the card width; this is a plain Row,
            // so every day is composed at once, not lazily.
            Row(modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // A small spacer follows every day, including the last, so there is a trailing gap
                // at the end of the scroll.
                weatherForecastData.sevenDaysForecast.forEach { dayForecastData ->
                    DayWeatherComponent(dayForecastData, hidePrecipitation = weatherForecastData.hidePrecipitation)
                    Spacer(Modifier.size(ReliantTheme.spacings.small))
                }
            }
            Spacer(Modifier.size(ReliantTheme.spacings.medium))
            Text("Temperatures displayed in \u00baF. Source: National Weather Service.", color = ReliantTheme.colors.gray7, style = ReliantTheme.typography.subText)
        }
    }
}

/**
 * One column per day: label, icon, day and night temperatures, feels-like chip, and optionally
 * precipitation. Temperatures are strings shown as given with a degree sign appended; for example
 * dayTemp "98" and nightTemp "79" render as "98º" and "79º" two dp apart, with night in the
 * lighter gray8. hidePrecipitation defaults to false, so a caller that leaves it out shows the
 * umbrella line.
 */
@Composable
fun DayWeatherComponent(dayForecastData: WeatherForecastData.DayForecastData, hidePrecipitation: Boolean = false) {
    Column(modifier = Modifier.wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = dayForecastData.day, color = ReliantTheme.colors.gray10, style = ReliantTheme.typography.subText)
        Spacer(Modifier.size(ReliantTheme.spacings.xMedium))
        Box(modifier = Modifier.size(24.dp)) {
            AsyncSvgImage(dayForecastData.iconUrl,
                modifier = Modifier.fillMaxWidth(),
                contentDescription = "")
        }
        Spacer(Modifier.size(ReliantTheme.spacings.xMedium))

        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {

            Text(text = "${dayForecastData.dayTemp}\u00ba", color = ReliantTheme.colors.gray10, style = ReliantTheme.typography.subText)

            Spacer(Modifier.size(2.dp))

            Text(text = "${dayForecastData.nightTemp}\u00ba", color = ReliantTheme.colors.gray8, style = ReliantTheme.typography.subText)
        }

        Spacer(Modifier.size(ReliantTheme.spacings.xSmall))
        // The chip's background is applied without padding, so the color fills only the text
        // bounds; the explicit fontSize and lineHeight win over the values in paragraphRegular.
        val (bgColor, textColor) = getFeelsLikeBgTextColor(dayForecastData.feelsLikeCategory)
        Text(text = "Feels like ${dayForecastData.feelsLike}\u00ba",
            modifier = Modifier.background(bgColor),
            color = textColor,
            fontSize = 10.sp,
            lineHeight = 15.sp,
            style = ReliantTheme.typography.paragraphRegular)

        Spacer(Modifier.size(ReliantTheme.spacings.xSmall))

        // Only the Row is skipped when hidden; the xSmall spacer above is still emitted, so hidden
        // and shown columns end with the same gap.
        if (!hidePrecipitation) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = R.drawable.ic_umbrella_icon),
                    contentDescription = "Precipitation Icon",
                    modifier = Modifier.size(8.dp)
                )
                Spacer(Modifier.size(1.dp))

                // The percent sign is appended to the raw string, so "6" shows as "6%".
                Text(text = "${dayForecastData.precipitation}%", color = ReliantTheme.colors.cyanUi, style = ReliantTheme.typography.subText)
            }
        }
    }
}

/**
 * All three categories share the gray1 background, which is also the card's container color, so
 * only the text color sets them apart: gray7 for none, redUi for high, cyanUi for low. The when is
 * an expression over an enum with no else, so adding a FeelsLikeCategory constant fails
 * compilation here until it is mapped.
 */
@Composable
fun getFeelsLikeBgTextColor (feelsLikeCategory: FeelsLikeCategory) : Pair<Color, Color> {
    val colors = ReliantTheme.colors
    return  when(feelsLikeCategory) {
        FeelsLikeCategory.CATEGORY_NONE -> {
            Pair(colors.gray1, colors.gray7)
        }

        FeelsLikeCategory.CATEGORY_HIGH -> {
            Pair(colors.gray1, colors.redUi)
        }

        FeelsLikeCategory.CATEGORY_LOW -> {
            Pair(colors.gray1, colors.cyanUi)
        }
    }
}

/**
 * Extreme heat uses a red1 fill with redUi text; extreme cold and cloud coverage both use gray10
 * text on pastelCyan and pastelOrange. As in the mapping above, the exhaustive when makes any new
 * AlertTempType constant a compile error until it gets a pair.
 */
@Composable
fun getAlertTypeBgTextColor(alertTempType: AlertTempType) : Pair<Color, Color> {
    val colors = ReliantTheme.colors
    return  when(alertTempType) {
        AlertTempType.EXTREMELY_HIGH -> {
            Pair(colors.red1, colors.redUi)
        }

        AlertTempType.EXTREMELY_LOW -> {
            Pair(colors.pastelCyan, colors.gray10)
        }

        AlertTempType.CLOUD_COVERAGE -> {
            Pair(colors.pastelOrange, colors.gray10)
        }
    }
}

/**
 * The preview invokes the shared weatherForecastPreview lambda inside the theme, so this preview
 * and that sample always show the same data.
 */
@Preview
@Composable
private fun UsageWeatherForecastComponentPreview() {
    ReliantTheme {
        ComposableSingletonsUsageWeatherComponent.weatherForecastPreview()
    }
}

/**
 * The single-day sample is built inline rather than taken from dayWeatherPreview, and
 * hidePrecipitation is left at its default, so the umbrella line is drawn.
 */
@Preview
@Composable
private fun DayWeatherComponentPreview() {
    ReliantTheme {
        DayWeatherComponent(WeatherForecastData.DayForecastData("01/01/2024", "https://images.example/weather/day-icon.svg",
            "Mild",
            "80",
            "40",
            FeelsLikeCategory.CATEGORY_NONE,
            "12"))
    }
}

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
