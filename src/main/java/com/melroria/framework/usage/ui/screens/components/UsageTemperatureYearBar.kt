/*
 * Draws a temperature strip for a usage period: a °F label, then one column per entry of the
 * current period with its high above its low. Below that it shows a two-dot legend naming the
 * current and previous periods, and a compare switch. The composable keeps no state of its own.
 * The caller owns compareToPrevious, and the switch only reports changes through
 * onCompareToPreviousCycleSwitched. The legend therefore appears only after the caller feeds the
 * new value back in. Temperatures are Strings, and zero values are blanked by the extension at the
 * end.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melroria.framework.usage.domain.model.UsageData
import com.melroria.theme.R
import com.melroria.theme.ReliantTheme

@Composable
fun UsageTemperatureYearBar(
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
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "\u00B0F",
                modifier = Modifier
                    .padding(
                        start = ReliantTheme.spacings.large
                    ),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.subText
            )
            // SpaceBetween spreads the day columns over the width left after the °F label, so the
            // gap between them shrinks as currentPeriod grows.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 4.dp,
                        end = 12.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                usageData.currentPeriod.forEachIndexed { index, data ->
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The fixed 12 by 15 dp box gives every column the same footprint, whether
                        // the value is shown or blanked to spaces. The high reading is bold at 11
                        // sp, and the low beneath it uses the lighter subText style.
                        Text(
                            text = data.tempHigh.getEmptyStringOnZeroValue(),
                            modifier = Modifier
                                .width(12.dp)
                                .height(15.dp),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphBold,
                            fontSize = 11.sp
                        )
                        Text(
                            text = data.tempLow.getEmptyStringOnZeroValue(),
                            modifier = Modifier
                                .width(12.dp)
                                .height(15.dp),
                            color = ReliantTheme.colors.gray8,
                            style = ReliantTheme.typography.subText
                        )
                    }
                }
            }
        }

        // The legend needs both flags. For example, compareToPrevious = true with
        // isPreviousDataAvailable = false shows neither the legend nor the switch.
        if (compareToPrevious && usageData.isPreviousDataAvailable) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = ReliantTheme.spacings.medium
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both halves use weight(1F), so the row is split evenly and each dot-and-label
                // pair is centred in its own half.
                Row(
                    modifier = Modifier.weight(1F),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The dark blue dot stands for the current period and matches currentDateLabel
                    // beside it.
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(colorResource(R.color.darkBlue))
                    )
                    Text(
                        text = usageData.currentPreviousLegendLabelInfo.currentDateLabel,
                        modifier = Modifier.padding(
                            start = ReliantTheme.spacings.small
                        ),
                        color = ReliantTheme.colors.gray8,
                        style = ReliantTheme.typography.subText
                    )
                }
                Row(
                    modifier = Modifier.weight(1F),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The violet dot stands for the previous period and pairs with
                    // previousDateLabel.
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(colorResource(R.color.violet))
                    )
                    Text(
                        text = usageData.currentPreviousLegendLabelInfo.previousDateLabel,
                        modifier = Modifier.padding(
                            start = ReliantTheme.spacings.small
                        ),
                        color = ReliantTheme.colors.gray8,
                        style = ReliantTheme.typography.subText
                    )
                }
            }
        }

        // The switch depends only on previous data being available, not on compareToPrevious. This
        // way it stays visible while off and the user can turn comparison on. The callback is
        // passed straight through, and this composable does not change compareToPrevious itself.
        if (usageData.isPreviousDataAvailable) {
            CompareToPreviousComponent(
                Modifier.padding(
                    top = ReliantTheme.spacings.medium
                ),
                compareToPrevious,
                onCompareToPreviousCycleSwitched
            )
        }
    }
}

/**
 * Only the exact strings "0" and "0.0" map to two spaces. Any other text, such as "0.00" or "72",
 * is returned unchanged, so spacing depends on how the temperature was formatted upstream.
 */
fun String.getEmptyStringOnZeroValue(): String = if (this == "0" || this == "0.0") "  " else this
