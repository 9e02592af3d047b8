/*
 * Week-view temperature strip: a degree-Fahrenheit unit label, then one column per entry of
 * usageData.currentPeriod with that day's high above its low. It ends with the same
 * legend-and-toggle block the day strip uses.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.domain.model.UsageData
import com.melroria.theme.ReliantTheme

/**
 * One high/low column per day of the week under the bars, then the legend and compare toggle.
 */
@Composable
internal fun UsageTemperatureWeekBar(
    usageData: UsageData,
    compareToPrevious: Boolean,
    onCompareToPreviousCycleSwitched: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ReliantTheme.colors.gray1)
            .padding(ReliantTheme.spacings.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "\u00B0F",
                modifier = Modifier.padding(start = ReliantTheme.spacings.large),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.subText
            )
            // Each day takes an equal share of the row, so the columns sit under the week's bars.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp, end = 12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The column count follows currentPeriod. Seven entries give seven columns, each a
                // seventh of the width left after the 4dp start and 12dp end padding; an empty
                // list leaves the row blank.
                usageData.currentPeriod.forEach { day ->
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Highs are bold gray10 and lows plain gray8, each centred in its column;
                        // both pass through getEmptyStringOnZeroValue rather than plain
                        // interpolation.
                        Text(
                            text = day.tempHigh.getEmptyStringOnZeroValue(),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphBold,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = day.tempLow.getEmptyStringOnZeroValue(),
                            color = ReliantTheme.colors.gray8,
                            style = ReliantTheme.typography.subText,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
        // Shared with the day strip, so the legend and switch behave the same in both views.
        UsageTemperatureLegendAndToggle(usageData, compareToPrevious, onCompareToPreviousCycleSwitched)
    }
}
