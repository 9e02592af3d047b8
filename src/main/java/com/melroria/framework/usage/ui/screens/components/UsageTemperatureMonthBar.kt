/*
 * Draws a full-width gray panel for one usage period. It has an average high/low temperature line,
 * an optional legend for the current and previous periods, and a compare switch. The composable
 * keeps no state. The switch position arrives as isCompareToPreviousSwitched, and each toggle goes
 * out through onCompareToPreviousCycleSwitched, so the legend appears only after the caller
 * recomposes with the new value. Both the legend and the switch are shown only when
 * usageData.isPreviousDataAvailable is true.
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

@Composable
internal fun UsageTemperatureMonthBar(
    usageData: UsageData,
    isCompareToPreviousSwitched: Boolean,
    onCompareToPreviousCycleSwitched: (Boolean) -> Unit
) {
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
            Text(
                "Avg",
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.subText
            )
            // The high value is interpolated without formatting, so a tempHigh of 92 renders as
            // "H:92°F". The start padding separates it from the "Avg" label.
            Text(
                "H:${usageData.tempHighLowLabelInfo.tempHigh}°F",
                modifier = Modifier.padding(start = ReliantTheme.spacings.xSmall),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.subText
            )

            // Uses gray8 rather than gray10, so the low reading appears lighter than "Avg" and the
            // high reading.
            Text(
                "L:${usageData.tempHighLowLabelInfo.tempLow}°F",
                modifier = Modifier.padding(start= ReliantTheme.spacings.xSmall),
                color = ReliantTheme.colors.gray8,
                style = ReliantTheme.typography.subText
            )
        }
        // Needs both conditions. If previous data is unavailable, the legend stays hidden even
        // when the caller passes true, and the switch below is hidden too, so the user cannot turn
        // it off from here.
        if (isCompareToPreviousSwitched && usageData.isPreviousDataAvailable) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = ReliantTheme.spacings.medium),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Each legend entry takes weight 1f, so the row is split into equal halves. Each
                // label is centered in its own half whatever its text length.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // An 8dp dot clipped to a circle. Dark blue keys the current-period label
                    // beside it.
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(colorResource(R.color.darkBlue))
                    )

                    Text(
                        usageData.currentPreviousLegendLabelInfo.currentDateLabel,
                        modifier = Modifier.padding(start = ReliantTheme.spacings.small),
                        color = ReliantTheme.colors.gray8,
                        style = ReliantTheme.typography.subText
                    )
                }

                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // A violet dot of the same size keys the previous-period label, so the two
                    // entries differ only by color and text.
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(colorResource(R.color.violet))
                    )

                    Text(
                        usageData.currentPreviousLegendLabelInfo.previousDateLabel,
                        modifier = Modifier.padding(start = ReliantTheme.spacings.small),
                        color = ReliantTheme.colors.gray8,
                        style = ReliantTheme.typography.subText
                    )
                }
            }
        }
        // Only shown when previous data exists. The checked state mirrors the incoming flag and
        // the callback is passed straight through, so toggling has no visible effect until the
        // caller supplies the updated value.
        if (usageData.isPreviousDataAvailable) {
            CompareToPreviousComponent(
                modifier = Modifier.padding(top = ReliantTheme.spacings.medium),
                checked = isCompareToPreviousSwitched,
                onCompareToPreviousCycleSwitched = onCompareToPreviousCycleSwitched
            )
        }
    }
}
