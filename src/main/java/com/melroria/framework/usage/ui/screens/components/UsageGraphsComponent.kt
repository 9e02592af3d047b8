/*
 * Renders a usage chart inside Compose by embedding an MPAndroidChart CombinedChart that
 * UsageGraphProvider builds and refreshes. UsageGraphComponent gives AndroidView two lambdas. The
 * factory builds the chart from the current and previous period points. The update pushes those
 * points, the compare flag and a median date label and index into the existing chart. Four preview
 * composables each build a UsageData subtype from fixed labels and points from getFakeUsagePoints,
 * then show the graph above a UsageTemperatureRow inside the theme. Preview points differ on every
 * run because their usage and cost values are random.
 */
package com.melroria.framework.usage.ui.screens.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.CombinedChart
import com.melroria.framework.usage.domain.model.BillCycleUsageData
import com.melroria.framework.usage.domain.model.CurrentPeriodUsageLabelInfo
import com.melroria.framework.usage.domain.model.CurrentPreviousLegendLabelInfo
import com.melroria.framework.usage.domain.model.DayUsageData
import com.melroria.framework.usage.domain.model.EstimatedUsageDataInfo
import com.melroria.framework.usage.domain.model.MonthUsageData
import com.melroria.framework.usage.domain.model.TempHighLowLabelInfo
import com.melroria.framework.usage.domain.model.UsageComparisonLabelInfo
import com.melroria.framework.usage.domain.model.UsageCostLabelInfo
import com.melroria.framework.usage.domain.model.UsageData
import com.melroria.framework.usage.domain.model.UsageDataPoint
import com.melroria.framework.usage.domain.model.WeekUsageData
import com.melroria.framework.usage.enums.UsageComparisonType
import com.melroria.framework.usage.enums.UsageTabType
import com.melroria.framework.usage.ui.screens.graphs.UsageGraphProvider
import com.melroria.theme.ReliantTheme
import java.time.LocalDate

/**
 * Centralized composable for rendering all types of usage graphs.
 * Handles state and delegates to the MPAndroidChart library via UsageGraphProvider.
 *
 * @param usageData The usage data holding the current and previous periods.
 * @param usageTabType The type of graph.
 * @param isCurrent whether the previous period is drawn over the current one (compare to previous)
 */
@Composable
fun UsageGraphComponent(
    usageData: UsageData,
    usageTabType: UsageTabType,
    isCurrent: Boolean
) {
    // The chart has full width and a fixed 250dp height, and the horizontal padding comes from the
    // theme's medium spacing, so the chart's drawable width shrinks or grows with that spacing.
    val modifier = Modifier
        .fillMaxWidth()
        .height(250.dp)
        .padding(
            horizontal = ReliantTheme.spacings.medium
        )
    // AndroidView calls the factory only when it first creates the view, so later changes to
    // usageData or usageTabType reach an existing chart through update, not here; the remember
    // keys only decide when a new lambda instance is built.
    val factory: (Context) -> CombinedChart = remember(usageData, usageTabType) {
        {
                context ->
            UsageGraphProvider.provideGraph(
                context,
                usageData.currentPeriod,
                usageData.previousPeriod,
                usageTabType
            )
        }
    }
    // Keyed on all three inputs because update is the only path by which new points or a flipped
    // compare toggle reach a chart that already exists; with unchanged keys the same lambda
    // instance is kept across recompositions.
    val update: (CombinedChart) -> Unit = remember(usageData, usageTabType, isCurrent) {
        {
                // Only two subtypes carry a median date. Bill-cycle data sends its last available
                // data date with index -1. Month data sends both date and index from
                // recentUsageAvailableDateInfo. Every other subtype, such as day or week, sends an
                // empty label with index -1.
                chart ->
            UsageGraphProvider.updateGraphData(
                combinedChart = chart,
                currentPeriod = usageData.currentPeriod,
                previousPeriod = usageData.previousPeriod,
                tabType = usageTabType,
                isCompareToPreviousCycleEnabled = isCurrent,
                medianDateLabel = when (usageData) {
                    is BillCycleUsageData -> usageData.estimatedUsageDataInfo.lastDataAvailableDate
                    is MonthUsageData -> usageData.recentUsageAvailableDateInfo.date
                    else -> ""
                },
                medianDateIndex = if(usageData is MonthUsageData) usageData.recentUsageAvailableDateInfo.index else -1
            )
        }
    }
    // Embed the chart view created by UsageGraphProvider
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update
    )
}

// region: Preview functions
@Composable
fun PreviewBillCycleUsageGraph() {
    // The bill-cycle preview marks estimated data as available and supplies the last-available
    // date, which UsageGraphComponent forwards as the median date label.
    val dummyEstimatedUsageInfo = EstimatedUsageDataInfo(isEstimatedUsageDataAvailable = true, lastDataAvailableDate = "OCT 24, 2025")
    val dummyCurrentPeriodInfo = CurrentPeriodUsageLabelInfo(
        periodLabel = "August 19, 2025",
        noOfDays = "",
        hasPreviousData = true,
        hasNextData = true)
    // Only the current period gets estimated-usage points, so the chart shows estimated and reported
    // usage side by side.
    val dummyCurrentUsagePoints = getFakeUsagePoints(maxSize = 30, addEstimatedUsage = true)
    // Same size as the current period, so both series cover indices 0 to 29.
    val dummyPreviousUsagePoints = getFakeUsagePoints(maxSize = 30, addEstimatedUsage = false)

    val dummyCurrentUsageCostLabel = UsageCostLabelInfo(totalCost = "$180.00",
        totalUsage = "100.00 kWh")
    val dummyCurrentPreviousLegendLabelInfo = CurrentPreviousLegendLabelInfo(currentDateLabel = "Aug 18 - Aug 24",
        previousDateLabel = "Aug 11 - Aug 17")
    val dummyTempLabelInfo = TempHighLowLabelInfo(tempHigh = "92",
        tempLow = "80")
    val dummyUsageComparisonLabelInfo = UsageComparisonLabelInfo(message = "10% higher usage compare to August 18, 2025",
        usageComparisonType = UsageComparisonType.HIGHER)
    // Bill-cycle data is the only preview subtype that carries EstimatedUsageDataInfo, the source
    // of its median date label.
    val billCycleUsageData = BillCycleUsageData(
        estimatedUsageDataInfo = dummyEstimatedUsageInfo,
        currentPeriodUsageLabelInfo = dummyCurrentPeriodInfo,
        currentPeriod = dummyCurrentUsagePoints,
        previousPeriod = dummyPreviousUsagePoints,
        tdspName = "Centerpoint",
        usageCostLabelInfo = dummyCurrentUsageCostLabel,
        currentPreviousLegendLabelInfo = dummyCurrentPreviousLegendLabelInfo,
        isPreviousDataAvailable = true,
        tempHighLowLabelInfo = dummyTempLabelInfo,
        usageComparisonLabelInfo = dummyUsageComparisonLabelInfo,
        latestBillCycleDates = "",
        additionalFooterText = "Usage reported for this bill cycle includes usage from Oct 10, 12a.m until Nov 10, 12a.m.",
    )
    // Graph and temperature row share one top-arranged Column, so the row sits directly below the
    // 250dp chart.
    ReliantTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            // isCurrent true reaches the provider as isCompareToPreviousCycleEnabled, so the
            // preview exercises the compare-to-previous drawing path.
            UsageGraphComponent(
                usageData = billCycleUsageData,
                usageTabType = UsageTabType.BILL_CYCLE,
                isCurrent = true
            )
            // The switch callback ignores its argument, so toggling it in the preview changes
            // nothing and compareToPrevious stays true, matching isCurrent above; remember keeps
            // the same lambda instance across recompositions.
            UsageTemperatureRow(
                usageTabType = UsageTabType.BILL_CYCLE,
                usageData = billCycleUsageData,
                compareToPrevious = true,
                onCompareToPreviousCycleSwitched = remember { { isChecked -> } }
            )
        }
    }
}

@Composable
fun PreviewDailyUsageGraph() {
    // LocalDate.now() makes the day field today's date, so this preview's data changes from one
    // day to the next.
    val date = LocalDate.now()
    val dummyCurrentPeriodInfo = CurrentPeriodUsageLabelInfo(
        periodLabel = "August 19, 2025",
        noOfDays = "",
        hasPreviousData = true,
        hasNextData = true)
    // There are 24 points for the day tab, indices 0 to 23, and none is estimated because
    // addEstimatedUsage defaults to false.
    val dummyCurrentUsagePoints = getFakeUsagePoints(maxSize = 24)
    val dummyPreviousUsagePoints = getFakeUsagePoints(maxSize = 0)

    val dummyCurrentUsageCostLabel = UsageCostLabelInfo(totalCost = "$180.00",
        totalUsage = "100.00 kWh")
    val dummyCurrentPreviousLegendLabelInfo = CurrentPreviousLegendLabelInfo(currentDateLabel = "Aug 19",
        previousDateLabel = "Aug 18")
    val dummyTempLabelInfo = TempHighLowLabelInfo(tempHigh = "92",
        tempLow = "80")
    val dummyUsageComparisonLabelInfo = UsageComparisonLabelInfo(message = "10% higher usage compare to August 18, 2025",
        usageComparisonType = UsageComparisonType.HIGHER)
    // Day data passes today's date with noDayAvailableUsageData false; as neither a bill-cycle nor
    // a month subtype, it gets an empty median label and index -1 in UsageGraphComponent.
    val dayUsageData = DayUsageData(
        day = date,
        noDayAvailableUsageData = false,
        currentPeriodUsageLabelInfo = dummyCurrentPeriodInfo,
        currentPeriod = dummyCurrentUsagePoints,
        previousPeriod = dummyPreviousUsagePoints,
        tdspName = "Centerpoint",
        usageCostLabelInfo = dummyCurrentUsageCostLabel,
        currentPreviousLegendLabelInfo = dummyCurrentPreviousLegendLabelInfo,
        isPreviousDataAvailable = true,
        tempHighLowLabelInfo = dummyTempLabelInfo,
        usageComparisonLabelInfo = dummyUsageComparisonLabelInfo
    )
    ReliantTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            UsageGraphComponent(
                usageData = dayUsageData,
                usageTabType = UsageTabType.DAY,
                isCurrent = true
            )
            UsageTemperatureRow(
                usageTabType = UsageTabType.DAY,
                usageData = dayUsageData,
                compareToPrevious = true,
                onCompareToPreviousCycleSwitched = remember { { isChecked -> } }
            )
        }
    }
}

@Composable
fun PreviewWeeklyUsageGraph() {
    val dummyCurrentPeriodInfo = CurrentPeriodUsageLabelInfo(
        periodLabel = "August 19, 2025",
        noOfDays = "",
        hasPreviousData = true,
        hasNextData = true)
    // Each period has seven points for the week tab, and neither has estimated points, since both
    // calls leave addEstimatedUsage false.
    val dummyCurrentUsagePoints = getFakeUsagePoints(maxSize = 7)
    val dummyPreviousUsagePoints = getFakeUsagePoints(maxSize = 7, addEstimatedUsage = false)

    val dummyCurrentUsageCostLabel = UsageCostLabelInfo(totalCost = "$180.00",
        totalUsage = "100.00 kWh")
    val dummyCurrentPreviousLegendLabelInfo = CurrentPreviousLegendLabelInfo(currentDateLabel = "Aug 18 - Aug 24",
        previousDateLabel = "Aug 11 - Aug 17")
    val dummyTempLabelInfo = TempHighLowLabelInfo(tempHigh = "92",
        tempLow = "80")
    val dummyUsageComparisonLabelInfo = UsageComparisonLabelInfo(message = "10% higher usage compare to August 18, 2025",
        usageComparisonType = UsageComparisonType.HIGHER)
    // currentYearWeekNumber is passed empty; UsageGraphComponent reads only the two period lists
    // and the subtype from this object.
    val weekUsageData = WeekUsageData(
        currentYearWeekNumber = "",
        currentPeriodUsageLabelInfo = dummyCurrentPeriodInfo,
        currentPeriod = dummyCurrentUsagePoints,
        previousPeriod = dummyPreviousUsagePoints,
        tdspName = "Centerpoint",
        usageCostLabelInfo = dummyCurrentUsageCostLabel,
        currentPreviousLegendLabelInfo = dummyCurrentPreviousLegendLabelInfo,
        isPreviousDataAvailable = true,
        tempHighLowLabelInfo = dummyTempLabelInfo,
        usageComparisonLabelInfo = dummyUsageComparisonLabelInfo
    )
    ReliantTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            UsageGraphComponent(
                usageData = weekUsageData,
                usageTabType = UsageTabType.WEEK,
                isCurrent = true
            )
            UsageTemperatureRow(
                usageTabType = UsageTabType.WEEK,
                usageData = weekUsageData,
                compareToPrevious = true,
                onCompareToPreviousCycleSwitched = remember { { isChecked -> } }
            )
        }
    }
}

@Composable
fun PreviewYearlyUsageGraph() {
    val dummyCurrentPeriodInfo = CurrentPeriodUsageLabelInfo(
        periodLabel = "August 19, 2025",
        noOfDays = "",
        hasPreviousData = true,
        hasNextData = true)
    // Each period has twelve points, labelled "0 am" through "11 am" by getFakeUsagePoints since
    // every index is below 12.
    val dummyCurrentUsagePoints = getFakeUsagePoints(maxSize = 12)
    val dummyPreviousUsagePoints = getFakeUsagePoints(maxSize = 12, addEstimatedUsage = false)

    val dummyCurrentUsageCostLabel = UsageCostLabelInfo(totalCost = "$180.00",
        totalUsage = "100.00 kWh")
    val dummyCurrentPreviousLegendLabelInfo = CurrentPreviousLegendLabelInfo(currentDateLabel = "Aug 18 - Aug 24",
        previousDateLabel = "Aug 11 - Aug 17")
    val dummyTempLabelInfo = TempHighLowLabelInfo(tempHigh = "92",
        tempLow = "80")
    val dummyUsageComparisonLabelInfo = UsageComparisonLabelInfo(message = "10% higher usage compare to August 18, 2025",
        usageComparisonType = UsageComparisonType.HIGHER)
    val weekUsageData = WeekUsageData(
        currentYearWeekNumber = "",
        currentPeriodUsageLabelInfo = dummyCurrentPeriodInfo,
        currentPeriod = dummyCurrentUsagePoints,
        previousPeriod = dummyPreviousUsagePoints,
        tdspName = "Centerpoint",
        usageCostLabelInfo = dummyCurrentUsageCostLabel,
        currentPreviousLegendLabelInfo = dummyCurrentPreviousLegendLabelInfo,
        isPreviousDataAvailable = true,
        tempHighLowLabelInfo = dummyTempLabelInfo,
        usageComparisonLabelInfo = dummyUsageComparisonLabelInfo
    )
    ReliantTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            // UsageTabType.YEAR is what the provider receives as the tab type; the data subtype
            // only decides the median label, which is empty here.
            UsageGraphComponent(
                usageData = weekUsageData,
                usageTabType = UsageTabType.YEAR,
                isCurrent = true
            )
            UsageTemperatureRow(
                usageTabType = UsageTabType.YEAR,
                usageData = weekUsageData,
                compareToPrevious = true,
                onCompareToPreviousCycleSwitched = remember { { isChecked -> } }
            )
        }
    }
}

/**
 * Builds maxSize preview points with random usage and cost, each a whole number from 0 to 100
 * formatted as a Double string such as "42.0". maxSize 0 yields an empty list, which is how the
 * daily preview shows no previous period.
 */
fun getFakeUsagePoints(
    maxSize: Int,
    addEstimatedUsage: Boolean = false
): List<UsageDataPoint> {
    // One point is built per index from 0 to maxSize - 1; a negative maxSize also gives an empty
    // range and therefore an empty list.
    return (0 until maxSize).map {
        // (0..100) includes both ends, so usage and cost each draw independently from 101 possible
        // values.
        val randomMinutes = (0..100).random().toDouble().toString()
        val costVal = (0..100).random().toDouble().toString()
        // Indices of 12 and above get a pm suffix and lower ones get am, with the raw index as the
        // number: index 5 gives "5 am" and index 12 gives "12 pm".
        val labelVal =
            if (it >= 12) "$it pm"
            else "$it am"
        // Temperatures are the same for every point, and only usage, cost and the estimated flag
        // vary. The flag needs both addEstimatedUsage and an index above 15, so a 30-point call
        // with the flag set marks indices 16 to 29, which is 14 points. A call of 16 points or
        // fewer marks none.
        UsageDataPoint(
            usage = randomMinutes,
            tempLow = "0.0",
            tempHigh = "99.0",
            cost = costVal,
            xLabel = labelVal,
            isEstimatedUsage = addEstimatedUsage && it > 15,
        )
    }
}
// endregion
