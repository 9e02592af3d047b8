/*
 * Renders the temperature and usage bar row for a usage screen by choosing one bar composable per
 * UsageTabType, and provides a rounded "compare to previous" switch row styled from ReliantTheme.
 * The compare-to-previous state is hoisted. The caller owns the Boolean, passes it down, and gets
 * the new value back through onCompareToPreviousCycleSwitched. Light and dark previews render each
 * tab with placeholder WeekUsageData built at the end of the file.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.R
import com.melroria.framework.usage.domain.model.CurrentPeriodUsageLabelInfo
import com.melroria.framework.usage.domain.model.CurrentPreviousLegendLabelInfo
import com.melroria.framework.usage.domain.model.TempHighLowLabelInfo
import com.melroria.framework.usage.domain.model.UsageCostLabelInfo
import com.melroria.framework.usage.domain.model.UsageData
import com.melroria.framework.usage.domain.model.WeekUsageData
import com.melroria.framework.usage.enums.ClickType
import com.melroria.framework.usage.enums.UsageTabType
import com.melroria.theme.ReliantTheme

/**
 * Holds no state of its own. It forwards the caller's usageData, compareToPrevious flag and toggle
 * callback unchanged to the bar for the selected tab. onBarClick defaults to a no-op lambda.
 */
@Composable
internal fun UsageTemperatureRow(
    usageTabType: UsageTabType,
    usageData: UsageData,
    compareToPrevious: Boolean,
    onCompareToPreviousCycleSwitched: (Boolean) -> Unit,
    onBarClick: (ClickType) -> Unit = {}
) {
    when (usageTabType) {
        UsageTabType.DAY -> {
            UsageTemperatureDayBar(
                usageData = usageData,
                compareToPrevious = compareToPrevious,
                onCompareToPreviousCycleSwitched = onCompareToPreviousCycleSwitched
            )
        }

        UsageTabType.WEEK -> {
            UsageTemperatureWeekBar(
                usageData = usageData,
                compareToPrevious = compareToPrevious,
                onCompareToPreviousCycleSwitched = onCompareToPreviousCycleSwitched
            )
        }

        // The month bar takes the same flag under a different parameter name,
        // isCompareToPreviousSwitched, so renaming here must match that signature.
        UsageTabType.MONTH -> {
            UsageTemperatureMonthBar(
                usageData = usageData,
                isCompareToPreviousSwitched = compareToPrevious,
                onCompareToPreviousCycleSwitched = onCompareToPreviousCycleSwitched
            )
        }

        UsageTabType.YEAR -> {
            UsageTemperatureYearBar(
                usageData = usageData,
                compareToPrevious = compareToPrevious,
                onCompareToPreviousCycleSwitched = onCompareToPreviousCycleSwitched
            )
        }

        // Only this branch passes onBarClick on, as onProjectedBillInfoClicked. For the DAY, WEEK,
        // MONTH and YEAR tabs the callback is never called from this row.
        UsageTabType.BILL_CYCLE -> {
            UsageTemperatureBillCycleBar(
                usageData = usageData,
                compareToPrevious = compareToPrevious,
                onCompareToPreviousCycleSwitched = onCompareToPreviousCycleSwitched,
                onProjectedBillInfoClicked = onBarClick
            )
        }
    }
}

/**
 * A controlled, stateless toggle row. The switch shows only the checked value it is given and
 * reports taps through the callback, so the caller must store the new value and recompose for the
 * switch to move.
 */
@Composable
fun CompareToPreviousComponent(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCompareToPreviousCycleSwitched: (Boolean) -> Unit
) {
    // The border and the background use the same 8dp RoundedCornerShape, so the gray5 outline and
    // the gray2 fill share corners. The modifier passed by the caller is applied before
    // fillMaxWidth and the styling.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, ReliantTheme.colors.gray5, RoundedCornerShape(8.dp))
            .background(
                color = ReliantTheme.colors.gray2,
                shape = RoundedCornerShape(8.dp)
            )

    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all the width the switch leaves free, which pushes the
            // switch to the trailing edge whatever the text length.
            Text(
                text = stringResource(id = R.string.compare_to_previous),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = ReliantTheme.spacings.medium),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
            // The unchecked thumb color comes from isSystemInDarkTheme, the device setting: gray10
            // when it is dark, gray7 otherwise. The checked and unchecked track colors come from
            // the theme module's color resources.
            Switch(
                checked = checked,
                onCheckedChange = { onCompareToPreviousCycleSwitched(it) },
                modifier = Modifier.padding(end = ReliantTheme.spacings.medium),
                colors = SwitchDefaults.colors(
                    checkedTrackColor = colorResource(id = com.melroria.theme.R.color.green),
                    uncheckedThumbColor = if (isSystemInDarkTheme())
                        ReliantTheme.colors.gray10 else
                        ReliantTheme.colors.gray7,
                    uncheckedTrackColor = colorResource(id = com.melroria.theme.R.color.gray13),
                )
            )
        }
    }
}

/**
 * Previews use an empty UsageData (emptyUsageData) and a no-op toggle, so they show each tab's
 * layout with default data, not real usage values.
 */
@PreviewLightDark
@Composable
fun UsageTemperatureRowBillCyclePreview() {
    // Wrapping in ReliantTheme supplies the ReliantTheme colors, spacings and typography that
    // CompareToPreviousComponent reads. The same wrapper is used in every preview below.
    ReliantTheme {
        UsageTemperatureRow(
            usageTabType = UsageTabType.BILL_CYCLE,
            usageData = emptyUsageData(),
            compareToPrevious = false,
            onCompareToPreviousCycleSwitched = {}
        )
    }
}

/**
 * Same setup as the bill-cycle preview with only the tab changed. The row has no onBarClick here,
 * so it takes the default no-op.
 */
@PreviewLightDark
@Composable
fun UsageTemperatureRowDayPreview() {
    ReliantTheme {
        UsageTemperatureRow(
            usageTabType = UsageTabType.DAY,
            usageData = emptyUsageData(),
            compareToPrevious = false,
            onCompareToPreviousCycleSwitched = {}
        )
    }
}

@PreviewLightDark
@Composable
fun UsageTemperatureRowWeekPreview() {
    ReliantTheme {
        UsageTemperatureRow(
            usageTabType = UsageTabType.WEEK,
            usageData = emptyUsageData(),
            compareToPrevious = false,
            onCompareToPreviousCycleSwitched = {}
        )
    }
}

@PreviewLightDark
@Composable
fun UsageTemperatureRowYearPreview() {
    ReliantTheme {
        UsageTemperatureRow(
            usageTabType = UsageTabType.YEAR,
            usageData = emptyUsageData(),
            compareToPrevious = false,
            onCompareToPreviousCycleSwitched = {}
        )
    }
}

@PreviewLightDark
@Composable
fun UsageTemperatureRowMonthPreview() {
    ReliantTheme {
        UsageTemperatureRow(
            usageTabType = UsageTabType.MONTH,
            usageData = emptyUsageData(),
            compareToPrevious = false,
            onCompareToPreviousCycleSwitched = {}
        )
    }
}

/**
 * Every preview gets this same WeekUsageData, whatever its tab. It has blank label strings, both
 * CurrentPeriodUsageLabelInfo flags false, isPreviousDataAvailable false and a null
 * usageComparisonLabelInfo.
 */
private fun emptyUsageData(): UsageData = WeekUsageData(
    currentPeriodUsageLabelInfo = CurrentPeriodUsageLabelInfo("", "", false, false),
    tdspName = "",
    usageCostLabelInfo = UsageCostLabelInfo("", ""),
    currentPreviousLegendLabelInfo = CurrentPreviousLegendLabelInfo("", ""),
    isPreviousDataAvailable = false,
    tempHighLowLabelInfo = TempHighLowLabelInfo("", ""),
    usageComparisonLabelInfo = null
)
