/*
 * Draws the header strip above a bill-cycle usage chart: a centered average-temperature row, an
 * optional legend row, and an optional compare-to-previous toggle. UsageTemperatureBillCycleBar
 * works out which legend entries apply from the UsageData and passes those flags to the private
 * BillCycleLegendsProjectBillInfo. Neither composable keeps the compare setting; the caller owns
 * it, passing the current value in as compareToPrevious and receiving changes through
 * onCompareToPreviousCycleSwitched. Clicks on the projected-bill info icon go up unchanged as a
 * ClickType, so the caller decides what happens.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.domain.model.BillCycleUsageData
import com.melroria.framework.usage.domain.model.UsageData
import com.melroria.framework.usage.enums.ClickType
import com.melroria.theme.R
import com.melroria.theme.ReliantTheme

@Composable
fun UsageTemperatureBillCycleBar(
    usageData: UsageData,
    compareToPrevious: Boolean,
    onCompareToPreviousCycleSwitched: (Boolean) -> Unit,
    onProjectedBillInfoClicked: (ClickType) -> Unit
) {
    // Only a BillCycleUsageData carries estimated-usage info, so every other UsageData subtype
    // yields false and never shows the projected legend entry.
    val isEstimatedAvailable = when (usageData){
        is BillCycleUsageData -> usageData.estimatedUsageDataInfo.isEstimatedUsageDataAvailable
        else -> false
    }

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
            // The temperature value is concatenated as is, with no formatting, so a tempHigh of 72
            // renders as "H:72°F"; the unit suffix is fixed and does not depend on the value.
            Text(
                "H:" + usageData.tempHighLowLabelInfo.tempHigh + "°F",
                modifier = Modifier.padding(start = ReliantTheme.spacings.xSmall),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.subText
            )
            // The low reading uses gray8 instead of the gray10 used for the high, so it appears
            // dimmer.
            Text(
                "L:" + usageData.tempHighLowLabelInfo.tempLow + "°F",
                modifier = Modifier.padding(start = ReliantTheme.spacings.xSmall),
                color = ReliantTheme.colors.gray8,
                style = ReliantTheme.typography.subText
            )
        }
        // The previous-cycle legend needs both the caller's toggle and available previous data.
        // For example, if compareToPrevious is true but isPreviousDataAvailable is false, the
        // legend stays hidden. The projected entry depends only on isEstimatedAvailable.
        BillCycleLegendsProjectBillInfo(usageData, onProjectedBillInfoClicked, compareToPrevious && usageData.isPreviousDataAvailable, isEstimatedAvailable)
        // The toggle is offered only when previous data exists. If compareToPrevious is still true
        // once that data disappears, the && on the legend call above keeps the previous legend
        // hidden anyway.
        if (usageData.isPreviousDataAvailable) {
            CompareToPreviousComponent(
                Modifier.padding(top = ReliantTheme.spacings.medium),
                compareToPrevious,
                onCompareToPreviousCycleSwitched
            )
        }
    }
}

/**
 * Both flags default to false, so a call that passes only the data and the callback emits nothing.
 */
@Composable
private fun BillCycleLegendsProjectBillInfo(data: UsageData, onProjectedBillInfoClicked: (ClickType) -> Unit, showPreviousLegend: Boolean = false, showProjectedLegend: Boolean = false) {
    // When neither flag is set, the whole row, including its top padding, is left out rather than
    // showing only the current-period entry.
    if (showPreviousLegend || showProjectedLegend) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ReliantTheme.spacings.medium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The current-period entry appears whenever the row does. Each visible entry takes
            // weight(1f), so the width is split equally: two entries get half each, and three get
            // a third each.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Box(
                    Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(colorResource(R.color.darkBlue)),
                )
                Text(
                    data.currentPreviousLegendLabelInfo.currentDateLabel,
                    modifier = Modifier.padding(start = ReliantTheme.spacings.small),
                    color = ReliantTheme.colors.gray8,
                    style = ReliantTheme.typography.subText
                )
            }
            // This flag already includes the data-availability check made by the caller, so
            // nothing more is checked here.
            if (showPreviousLegend) {
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Box(
                        Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(colorResource(R.color.violet)),
                    )
                    Text(
                        data.currentPreviousLegendLabelInfo.previousDateLabel,
                        modifier = Modifier.padding(start = ReliantTheme.spacings.small),
                        color = ReliantTheme.colors.gray8,
                        style = ReliantTheme.typography.subText
                    )
                }
            }
            if (showProjectedLegend) {
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The projected marker is sized to 8.dp to match the circular dots of the
                    // other entries.
                    Image(
                        painter = painterResource(id = com.melroria.framework.usage.R.drawable.ic_projected_bill_icon),
                        contentDescription = "Projected Bill Icon",
                        modifier = Modifier.size(8.dp)
                    )
                    Text(
                        text = stringResource(id = com.melroria.framework.usage.R.string.projected_usage),
                        modifier = Modifier.padding(start = ReliantTheme.spacings.small),
                        color = ReliantTheme.colors.gray8,
                        style = ReliantTheme.typography.subText
                    )
                    // The info icon has no size modifier, so it is laid out at the drawable's
                    // intrinsic size.
                    val painter = painterResource(id = com.melroria.framework.usage.R.drawable.ic_info_icon)
                    // remember keeps the same interaction source across recompositions, so the
                    // ripple's press state is not lost each time the legend recomposes.
                    val source = remember { MutableInteractionSource() }
                    // An unbounded ripple with a 24.dp radius draws past the small icon's bounds,
                    // which gives visible touch feedback around it.
                    val indication = ripple(bounded = false, radius = 24.dp)
                    // A click only reports ClickType.ProjectedBillInfoClick to the caller; any
                    // navigation or dialog is handled there.
                    Image(
                        painter = painter,
                        contentDescription = "Projected Bill Icon",
                        modifier = Modifier
                            .padding(start = ReliantTheme.spacings.xSmall)
                            .clickable(
                                interactionSource = source,
                                indication = indication,
                                onClick = { onProjectedBillInfoClicked(ClickType.ProjectedBillInfoClick) }
                            )
                    )
                }
            }
        }
    }
}
