/*
 * Day-view temperature strip: a centred row with the day's high and low from tempHighLowLabelInfo,
 * then the legend-and-toggle block that the week strip also calls. The compare switch holds no
 * state of its own. compareToPrevious comes from the caller and each flip is only reported through
 * onCompareToPreviousCycleSwitched, so the caller must pass the new value back for the switch to
 * move.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.domain.model.UsageData
import com.melroria.theme.R
import com.melroria.theme.ReliantTheme

/**
 * The day's high and low, then the current/previous legend and the compare toggle.
 */
@Composable
internal fun UsageTemperatureDayBar(
    usageData: UsageData,
    compareToPrevious: Boolean,
    onCompareToPreviousCycleSwitched: (Boolean) -> Unit
) {
    // background precedes padding so the grey covers the padded edge as well as the text.
    Column(
        Modifier
            .fillMaxWidth()
            .background(ReliantTheme.colors.gray1)
            .padding(ReliantTheme.spacings.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Values are inserted as they are, so a tempHigh of 95 reads H:95°F.
            Text(
                "H:${usageData.tempHighLowLabelInfo.tempHigh}°F",
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.subText
            )
            // The low sits xSmall to the right of the high, in the lighter gray8.
            Text(
                "L:${usageData.tempHighLowLabelInfo.tempLow}°F",
                modifier = Modifier.padding(start = ReliantTheme.spacings.xSmall),
                color = ReliantTheme.colors.gray8,
                style = ReliantTheme.typography.subText
            )
        }
        UsageTemperatureLegendAndToggle(usageData, compareToPrevious, onCompareToPreviousCycleSwitched)
    }
}

/**
 * The legend shows only with the toggle on and previous data present; the toggle itself shows
 * whenever previous data exists, so comparison can be turned on as well as off.
 */
@Composable
internal fun UsageTemperatureLegendAndToggle(
    usageData: UsageData,
    compareToPrevious: Boolean,
    onCompareToPreviousCycleSwitched: (Boolean) -> Unit
) {
    // Worked cases: with previous data and compare on, both legend and switch show. With compare
    // off, only the switch shows. Without previous data, neither shows, whatever compareToPrevious
    // says.
    if (compareToPrevious && usageData.isPreviousDataAvailable) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = ReliantTheme.spacings.medium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // weight(1f) on both entries splits the row in half: the current period's label with a
            // darkBlue dot, the previous one with violet.
            LegendEntry(Modifier.weight(1f), R.color.darkBlue, usageData.currentPreviousLegendLabelInfo.currentDateLabel)
            LegendEntry(Modifier.weight(1f), R.color.violet, usageData.currentPreviousLegendLabelInfo.previousDateLabel)
        }
    }
    if (usageData.isPreviousDataAvailable) {
        // checked mirrors compareToPrevious, so the switch shows whatever the caller last passed
        // in.
        CompareToPreviousComponent(
            modifier = Modifier.padding(top = ReliantTheme.spacings.medium),
            checked = compareToPrevious,
            onCompareToPreviousCycleSwitched = onCompareToPreviousCycleSwitched
        )
    }
}

/**
 * One legend item: a coloured dot followed by its label, laid out in whatever width the caller's
 * modifier gives it.
 */
@Composable
private fun LegendEntry(modifier: Modifier, dotColor: Int, label: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // clip(CircleShape) comes before background so the colour fills only the 8dp circle.
        // dotColor is a colour resource id resolved by colorResource, not a colour value.
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(colorResource(dotColor))
        )
        Text(
            label,
            modifier = Modifier.padding(start = ReliantTheme.spacings.small),
            color = ReliantTheme.colors.gray8,
            style = ReliantTheme.typography.subText
        )
    }
}
