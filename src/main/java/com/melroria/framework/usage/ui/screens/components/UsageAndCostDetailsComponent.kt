/*
 * Renders a full-width gray row split into two equal columns by a vertical divider, comparing two
 * figures from one UsageCostLabelInfo. The showUsage flag picks the mode: when false, the left
 * column shows total usage and the right shows total cost. When true, both columns are labelled
 * "Usage", the right one shows the previous month's usage, and each column gains a billing-period
 * subtitle.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.domain.model.UsageCostLabelInfo
import com.melroria.theme.ReliantTheme

@Composable
fun UsageAndCostDetailsComponent(usageCostLabelInfo: UsageCostLabelInfo, showUsage: Boolean = false) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(color = ReliantTheme.colors.gray1)
        .padding(ReliantTheme.spacings.medium)) {
        // Both columns use weight(1f), so they split the width left over after the divider
        // equally, whatever their text lengths.
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                "Usage",
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
            Text(
                usageCostLabelInfo.totalUsage,
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header4
            )
            // Only usage mode adds a subtitle here, and the right column adds one under the same
            // condition, so both columns keep the same stack of lines.
            if(showUsage) {
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
                Text(
                    usageCostLabelInfo.currentBillCyclePeriod,
                    color = ReliantTheme.colors.gray8,
                    style = ReliantTheme.typography.subText
                )
            }
        }
        // The divider height is fixed at 40dp rather than measured from the columns, so it does
        // not grow when subtitles are added.
        VerticalDivider(modifier = Modifier.height(40.dp), thickness = 1.dp, color = ReliantTheme.colors.gray5)
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            // In usage mode both headers read "Usage", and the subtitles tell the current and
            // previous periods apart.
            Text(
                if(showUsage) "Usage" else "Cost",
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
            Text(
                if(showUsage) usageCostLabelInfo.previousMonthTotalUsage else usageCostLabelInfo.totalCost,
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header4
            )
            if(showUsage) {
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
                Text(
                    usageCostLabelInfo.previousBillCyclePeriod,
                    color = ReliantTheme.colors.gray8,
                    style = ReliantTheme.typography.subText
                )
            }
        }
    }
}

@Preview
@Composable
private fun UsageAndCostDetailsComponentPreview() {
// Calls without showUsage, so the preview only shows the default cost layout.
UsageAndCostDetailsComponent(UsageCostLabelInfo("2,215.1","220.60"))
}
