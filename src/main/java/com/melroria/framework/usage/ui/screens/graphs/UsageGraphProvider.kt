/*
 * Builds and fills MPAndroidChart combined charts that show the current period's usage as bars,
 * estimated points as separately styled bars, and the previous period as a line. provideGraph
 * creates the chart and sets its flags, axes and tap marker, and updateGraphData supplies the
 * entries afterwards. On the first data call the data sets and renderer are built; on later calls
 * new entries are swapped into the existing sets. Data sets are found by their UsageMarkerType
 * labels, which the tap listener also uses to tell which series was touched, and setupYAxis refits
 * the left axis to round bounds each time data is set.
 */
package com.melroria.framework.usage.ui.screens.graphs

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.melroria.framework.usage.domain.model.UsageDataPoint
import com.melroria.framework.usage.enums.UsageMarkerType
import com.melroria.framework.usage.enums.UsageTabType
import com.melroria.framework.usage.ui.widgets.BarPriorityHighlighter
import com.melroria.framework.usage.ui.widgets.CustomCombinedChart
import com.melroria.framework.usage.ui.widgets.CustomCombinedChartRenderer
import com.melroria.theme.R
import java.util.Locale
import kotlin.math.roundToInt

object UsageGraphProvider {

    /**
     * Only sets the left axis label count until data exists, because setupYAxis replaces the count
     * with one derived from the fitted step.
     */
    private const val LEFT_AXIS_LABEL_COUNT = 6

    /**
     * Provides a configured [CombinedChart] for displaying usage data.
     * @param context The context.
     * @param currentPeriod The list of [UsageDataPoint] for the current period.
     * @param previousPeriod The list of [UsageDataPoint] for the previous period.
     * @param tabType The [UsageTabType] which determines the chart configuration.
     * @return A [CombinedChart] configured to display the provided usage data.
     */

    fun provideGraph(
        context: Context,
        currentPeriod: List<UsageDataPoint>,
        previousPeriod: List<UsageDataPoint>,
        tabType: UsageTabType,
    ): CombinedChart {
        val effraRegular = ResourcesCompat.getFont(context, R.font.effra_regular)
        val usageGraphConfig = getUsageGraphConfig(tabType)
        // The chart has no data yet at this point, so the setupYAxis call in this chain returns
        // early without changing the axis; entries arrive only through updateGraphData.
        return CustomCombinedChart(context)
            .also { setUpFlags(it) }
            .also { setUpRightAxis(it) }
            .also {
                // If the font cannot be loaded, both the left-axis styling and the whole X-axis
                // setup are skipped, including its label formatter and its bounds, so those keep
                // the library's defaults.
                if (effraRegular != null) {
                    setUpLeftAxis(it, effraRegular)
                    setUpXAxis(it, effraRegular, usageGraphConfig, currentPeriod)
                }
            }
            .also { setupYAxis(it) }
            .also { setUpMarkerView(context, it, currentPeriod, previousPeriod, tabType) }
    }

    /**
     * Drag, scaling, pinch and double-tap zoom are all turned off, while touch and tap
     * highlighting stay on, so a tap can only select a value to show the marker.
     */
    private fun setUpFlags(combinedChart: CombinedChart) {

        //configuring the chart
        combinedChart.setTouchEnabled(true)
        combinedChart.setPinchZoom(false)
        combinedChart.setDrawBarShadow(false)
        combinedChart.setDrawGridBackground(false)
        combinedChart.description?.isEnabled = false
        combinedChart.setDoubleTapToZoomEnabled(false)
        combinedChart.setDragEnabled(false)
        combinedChart.setScaleYEnabled(false)
        combinedChart.setScaleXEnabled(false)
        combinedChart.legend.isEnabled = false
        combinedChart.setHighlightPerTapEnabled(true)

    }

    private fun setUpRightAxis(combinedChart: CombinedChart) {
        combinedChart.axisRight.isEnabled = false
    }

    /**
     * axisMinimum 0 and the fixed label count are overwritten by setupYAxis once data is present.
     */
    private fun setUpLeftAxis(combinedChart: CombinedChart, typeface: Typeface) {
        val context = combinedChart.context
        combinedChart.axisLeft.apply {
            setTypeface(typeface)
            setTextColor(context.resources.getColor(R.color.gray8, context.theme))
            textSize = 11f
            setDrawGridLines(true)
            setDrawAxisLine(false)
            axisMinimum = 0f
            setLabelCount(LEFT_AXIS_LABEL_COUNT, true)
        }
    }

    private fun setUpMarkerView(
        context: Context,
        combinedChart: CombinedChart,
        currentPeriod: List<UsageDataPoint>,
        previousPeriod: List<UsageDataPoint>,
        tabType: UsageTabType
    ) {
        // The marker is attached to the chart before it is installed, so the marker view has a
        // chart to draw against.
        val markerView = UsageMarkerView(context, com.melroria.framework.usage.R.layout.usage_marker_view)
        markerView.chartView = combinedChart
        combinedChart.setDrawMarkers(true)
        combinedChart.marker = markerView

        combinedChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // dataIndex picks the child data inside CombinedData (line or bar), and
                // dataSetIndex picks the set within it; the set's label is then matched against
                // the UsageMarkerType label strings.
                h?.let { highlight ->
                    val dataSet = ( combinedChart.data as CombinedData)
                        .allData[highlight.dataIndex]
                        .getDataSetByIndex(highlight.dataSetIndex) as? IBarLineScatterCandleBubbleDataSet<*>
                    val selectedDataSetLabel = dataSet?.label

                    val usageMarkerType = when (selectedDataSetLabel) {
                        UsageMarkerType.CURRENT_USAGE.makerType -> UsageMarkerType.CURRENT_USAGE
                        UsageMarkerType.ESTIMATED_USAGE.makerType -> UsageMarkerType.ESTIMATED_USAGE
                        UsageMarkerType.PREVIOUS_USAGE.makerType -> UsageMarkerType.PREVIOUS_USAGE
                        else -> null
                    }

                    usageMarkerType?.let {
                        markerView.usageMarkerType = it
                    }
                    // Clearing the highlights removes the selection, so no marker is drawn for a
                    // set whose label matches none of the three types.
                    if (usageMarkerType == null) {
                        // Do not show marker for an unknown data set
                        combinedChart.highlightValues(null)
                    }

                }
            }

            // Tapping empty space clears the selection, and invalidate redraws the chart without
            // the marker.
            override fun onNothingSelected() {
                combinedChart.highlightValues(null)
                combinedChart.invalidate()
            }
        })


        // The filter runs once, on the list given to provideGraph; the provider below reads these
        // captured lists and never sees data passed later to updateGraphData.
        val estimatedUsage = currentPeriod.filter { it.isEstimatedUsage }

        markerView.highlightedMarkerInfoProvider = object : HighlightedMarkerInfoProvider {
            override fun getHighlightedMarkerData(
                index: Int,
                usageMarkerType: UsageMarkerType
            ): HighlightedMarkerData {
                // Each case indexes into a different list, so an index outside that list's size
                // throws; the previous-usage case indexes previousPeriod directly.
                return when (usageMarkerType) {
                    UsageMarkerType.CURRENT_USAGE -> {
                        // Current-usage bars only hold the non-estimated points, so they are
                        // looked up here by index into those points.
                        currentPeriod.filter { !it.isEstimatedUsage }[index].getHighlightedMarkerData(tabType)
                    }
                    UsageMarkerType.ESTIMATED_USAGE -> {
                        estimatedUsage[index].getHighlightedMarkerData(tabType)
                    }
                    UsageMarkerType.PREVIOUS_USAGE -> {
                        previousPeriod[index].getHighlightedMarkerData(tabType)
                    }
                }
            }
        }

    }

    private fun setUpXAxis(
        combinedChart: CombinedChart,
        typeface: Typeface,
        usageGraphConfig: UsageGraphConfig,
        currentPeriod: List<UsageDataPoint>
    ) {
        val context = combinedChart.context
        val xAxis = combinedChart.xAxis.apply {
            setTypeface(typeface)
            setTextColor(context.resources.getColor(R.color.gray8, context.theme))
            textSize = 10f
            granularity = 1f
            position = XAxis.XAxisPosition.BOTTOM
            setCenterAxisLabels(false)
            setDrawGridLines(false)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Axis values are rounded to the nearest index, so the label of data point i
                    // shows at x = i, and values outside the list get an empty label.
                    val index = value.roundToInt()
                    return if (index in 0 until currentPeriod.size) {
                        currentPeriod[index].xLabel
                    } else {
                        ""
                    }
                }
            }
        }

        // For a bill cycle with fewer than 40 points the smaller minBarWidth is used; for example,
        // 30 points gives 30/2 = 15 < 20, so minBarWidth is chosen. Integer division means 39
        // points still qualifies (19 < 20) but 40 does not.
        val barWidth = if (usageGraphConfig is UsageGraphConfigBillCycle && currentPeriod.size/2 < 20)
            usageGraphConfig.minBarWidth else usageGraphConfig.barWidth

        xAxis.apply {
            isGranularityEnabled = true
            setAvoidFirstLastClipping(true)
            // The axis extends half a bar past the first and last index so edge bars are not
            // clipped. For example, 7 points and width 0.6 give bounds -0.299 and 6.299; the 0.001
            // inset keeps the range just inside the bar edges.
            axisMinimum = -barWidth / 2 + 0.001f
            axisMaximum = (currentPeriod.size - 1) + barWidth / 2 - 0.001f

            setLabelCount(usageGraphConfig.xAxisLabelCount, true)
        }
    }

    /**
     * Fits the left axis to a round step: the data range is split into five, and the step is
     * rounded to 1, 2, 5 or 10 times a power of ten. For example, min 0 and max 37 give a raw step
     * of 7.4, magnitude 0, scaled 7.4 < 7.5, so a step of 5, bounds 0 to 40 and 9 labels.
     */
    fun setupYAxis(combinedChart: CombinedChart) {
        val yAxis = combinedChart.axisLeft
        val dataset = combinedChart.data

        // Get min and max Y values from dataset
        val minY = dataset?.yMin ?: return
        val maxY = dataset.yMax ?: return

        val range = maxY - minY
        if (range <= 0f) return

        // Target number of divisions
        val divisionCount = 5

        // Calculate raw interval and round to nice step
        val rawStep = range / divisionCount
        val magnitude = (Math.floor(Math.log10(rawStep.toDouble()))).toDouble()
        val base = Math.pow(10.0, magnitude)
        val scaledStep = rawStep / base
        val niceStep = when {
            scaledStep < 1.5 -> 1.0f
            scaledStep < 3.5 -> 2.0f
            scaledStep < 7.5 -> 5.0f
            else -> 10.0f
        } * base.toFloat()


        // Round min down and max up to a multiple of the step
        val adjustedMin = niceStep * Math.floor((minY / niceStep).toDouble()).toFloat()
        val adjustedMax = niceStep * Math.ceil((maxY / niceStep).toDouble()).toFloat()

        yAxis.apply {
            axisMinimum = adjustedMin
            axisMaximum = adjustedMax
            granularity = niceStep
            isGranularityEnabled = true
            // The forced label count is the number of steps plus one, so labels fall exactly on
            // step multiples between the bounds.
            setLabelCount(((adjustedMax - adjustedMin) / niceStep).toInt() + 1, true)
            valueFormatter = object : IndexAxisValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The decimal choice depends only on the step, so a step of 0.5 shows "1.5"
                    // while a step of 2 truncates every label with toInt.
                    return if (Math.abs(niceStep) < 1f) {
                        // Show 1 decimal if step size is small
                        String.format(Locale.US, "%.1f", value)
                    } else {
                        // No decimals for most values
                        value.toInt().toString()
                    }
                }
            }
        }

        combinedChart.axisRight.isEnabled = false
    }


    /**
     * The branch below depends on whether the chart already holds data sets: the first call builds
     * sets, renderer, draw order and highlighter, and later calls reuse them. medianDateLabel and
     * medianDateIndex reach only the renderer built in the first branch.
     */
    private fun setUpGraphData(
        combinedChart: CombinedChart,
        currentPeriod: List<UsageDataPoint>,
        previousPeriod: List<UsageDataPoint>,
        usageGraphConfig: UsageGraphConfig,
        isCompareToPreviousCycleEnabled: Boolean,
        medianDateLabel:String="",
        medianDateIndex:Int=-1,
    ) {
        val context = combinedChart.context
        val darkBlue = context.resources.getColor(R.color.darkBlue, context.theme)
        val gray2 = context.resources.getColor(R.color.gray2, context.theme)
        val gray8 = context.resources.getColor(R.color.gray8, context.theme)
        val gray10 = context.resources.getColor(R.color.gray10, context.theme)
        val effraRegularFont = ResourcesCompat.getFont(context, R.font.effra_regular)!!

        val barEntriesCurrent = mutableListOf<BarEntry>()
        val barEntriesEstimated = mutableListOf<BarEntry>()
        val lineEntriesPrevious = mutableListOf<Entry>()

        // Every point keeps its position in currentPeriod as its x value, even after the split, so
        // current and estimated bars line up with the X-axis labels; the estimated flag is stored
        // as each entry's data object.
        currentPeriod.forEachIndexed { index, point ->
            if (point.isEstimatedUsage) {
                barEntriesEstimated.add(BarEntry(index.toFloat(), point.usage.toFloat(), point.isEstimatedUsage))
            } else {
                barEntriesCurrent.add(BarEntry(index.toFloat(), point.usage.toFloat(), point.isEstimatedUsage))
            }
        }

        // When comparison is off, the previous-period set still exists but holds no entries.
        if (isCompareToPreviousCycleEnabled) {
            previousPeriod.forEachIndexed { index, point ->
                lineEntriesPrevious.add(Entry(index.toFloat(), point.usage.toFloat()))
            }
        } else {
            lineEntriesPrevious.clear()
        }

        // A chart returned by provideGraph has null data, so the first updateGraphData call takes
        // the else branch.
        if (combinedChart.data != null && combinedChart.data.dataSetCount > 0) {

            // Update Current Usage
            val currentDataSet = getDataSet<BarDataSet>(combinedChart, UsageMarkerType.CURRENT_USAGE.makerType)
            currentDataSet?.values = barEntriesCurrent

            // An estimated set is added to the existing bar data the first time estimated points
            // appear, styled the same as in the creation branch.
            if (barEntriesEstimated.isNotEmpty()) {
                val estimatedUsageDataSet = getDataSet<BarDataSet>(combinedChart, UsageMarkerType.ESTIMATED_USAGE.makerType)
                if (estimatedUsageDataSet != null) {
                    estimatedUsageDataSet.values = barEntriesEstimated
                } else {
                    combinedChart.barData?.addDataSet(BarDataSet(barEntriesEstimated, UsageMarkerType.ESTIMATED_USAGE.makerType).apply {
                        color = gray2
                        barBorderColor = gray8
                        barBorderWidth = 2f
                        setDrawValues(false)
                    })
                }
            } else {
                // setting empty values so we could cover padding of current usage graph
                val estimatedUsageDataSet = getDataSet<BarDataSet>(combinedChart, UsageMarkerType.ESTIMATED_USAGE.makerType)
                estimatedUsageDataSet?.values = listOf()

            }

            // The line set is always kept and is either restyled visible or hidden, so that it can
            // be found by label on the next update.
            val previousDataSet = getDataSet<LineDataSet>(combinedChart, UsageMarkerType.PREVIOUS_USAGE.makerType)
            // Update Previous Usage line graph
            previousDataSet?.let {
                it.values = lineEntriesPrevious

                if (isCompareToPreviousCycleEnabled) {
                    enableLineDataSet(it, usageGraphConfig, context)
                } else {
                    disableLineDataSet(it)
                }
                combinedChart.data.notifyDataChanged()
            }

            combinedChart.data.notifyDataChanged()
            // The Y axis is refitted after the entries change, followed by notifyDataSetChanged so
            // the chart recalculates its bounds before the redraw.
            setupYAxis(combinedChart)
            combinedChart.notifyDataSetChanged()
            combinedChart.invalidate()

        } else {
            // Current Usage dataset
            val currentDataSet = BarDataSet(barEntriesCurrent, UsageMarkerType.CURRENT_USAGE.makerType).apply {
                color = darkBlue
                setDrawValues(false)
            }
            val barData = BarData(currentDataSet)

            // Estimated Usage dataset
            if (barEntriesEstimated.isNotEmpty()) {
                val estimatedDataSet = BarDataSet(barEntriesEstimated, UsageMarkerType.ESTIMATED_USAGE.makerType).apply {
                    color = gray2
                    barBorderColor = gray8
                    barBorderWidth = 2f
                    setDrawValues(false)
                }
                barData.addDataSet(estimatedDataSet)
            }

            // The bar width applies to the whole bar data, so the current and estimated bars share
            // it.
            barData.barWidth = usageGraphConfig.barWidth

            // The renderer is installed only here, so the bar radius, divider colour, font and
            // median label settings are fixed when the data is first built.
            val renderer = CustomCombinedChartRenderer(
                combinedChart,
                combinedChart.animator,
                combinedChart.viewPortHandler,
                barRadius = 30f,
                dividerColor = gray8,
                effraRegularFont,
                medianDateLabel,
                gray10,
                medianDateIndex,
            )
            combinedChart.renderer = renderer

            // Previous Usage dataset
            val previousDataSet = getLineDataSet(
                context,
                lineEntriesPrevious,
                usageGraphConfig
            )

            if (!isCompareToPreviousCycleEnabled) {
                disableLineDataSet(previousDataSet)
            }

            val lineData = LineData(previousDataSet)

            val combinedData = CombinedData().apply {
                setData(lineData)
                setData(barData)
            }

            combinedChart.data = combinedData

            // The line is drawn first and the bars second, so the bars paint over the
            // previous-period line where they overlap.
            combinedChart.drawOrder = arrayOf(
                CombinedChart.DrawOrder.LINE,
                CombinedChart.DrawOrder.BAR
            )

            // Tap selection goes through this highlighter, and its result reaches the
            // value-selected listener registered in setUpMarkerView.
            val highlighter = BarPriorityHighlighter(combinedChart, combinedChart)
            // Set the highlighter
            combinedChart.highlighter = highlighter

            // Six units of extra horizontal offset are added on the left and right, with none at
            // the top or bottom.
            combinedChart.setExtraOffsets(6f, 0f, 6f, 0f)
            // The Y axis is fitted here because data only now exists; the call in provideGraph ran
            // with no data. The update path refits Y bounds after swapping entries.
            setupYAxis(combinedChart)

            combinedChart.invalidate()
        }
    }

    /**
     * Uses the same violet for the line, the circles and the fill, and a gray hole inside each
     * circle. Highlighting stays on while the crosshair lines are off, so a tap can select a point
     * without drawing indicator lines.
     */
    private fun getLineDataSet(
        context: Context,
        previousUsageValues: MutableList<Entry>,
        usageGraphConfig: UsageGraphConfig
    ): LineDataSet {
        val violetColor = context.resources.getColor(R.color.violet, context.theme)
        val gray1Color = context.resources.getColor(R.color.gray1, context.theme)

        return LineDataSet(previousUsageValues, UsageMarkerType.PREVIOUS_USAGE.makerType).apply {
            color = violetColor
            lineWidth = usageGraphConfig.lineWidth
            setCircleColor(violetColor)
            circleRadius = usageGraphConfig.circleRadius
            fillColor = violetColor
            circleHoleColor = gray1Color
            circleHoleRadius = 2.5f
            mode = LineDataSet.Mode.LINEAR
            setDrawValues(false)
            isHighlightEnabled = true
            setDrawHighlightIndicators(false)
        }
    }

    /**
     * Hides the previous-period line by zero width, no circles and no highlighting;
     * enableLineDataSet turns each of these back on.
     */
    private fun disableLineDataSet(lineDataSet: LineDataSet) {
        lineDataSet.color = android.R.color.transparent
        lineDataSet.lineWidth = 0f
        lineDataSet.setDrawCircles(false)
        lineDataSet.isHighlightEnabled = false
    }

    /**
     * Restores the colour and width that getLineDataSet first gave the line, so re-enabling
     * matches the original look.
     */
    private fun enableLineDataSet(lineDataSet: LineDataSet, usageGraphConfig: UsageGraphConfig, context: Context) {
        lineDataSet.color = context.resources.getColor(R.color.violet, context.theme)
        lineDataSet.lineWidth = usageGraphConfig.lineWidth
        lineDataSet.isHighlightEnabled = true
        lineDataSet.setDrawCircles(true)
    }

    /**
     * Does a linear scan over all data sets: with a label, it returns the first set whose label
     * matches and whose type is T; without a label, it returns the first set of type T; otherwise
     * it returns null. The reified T is what allows the is check. The method reads
     * combinedData.data without a null check, so it must only be called once data exists.
     */
    private inline fun <reified T> getDataSet(combinedData: CombinedChart, label: String? = null
    ):T? {
        for (index in 0..<combinedData.data.dataSetCount) {
            (combinedData.data.getDataSetByIndex(index) as? IBarLineScatterCandleBubbleDataSet<*>)?.let { dataSet ->
                if(label!=null){
                    if(dataSet.label==label && dataSet is T){
                        return dataSet
                    }
                }else if(dataSet is T){
                    return dataSet
                }
            }

        }
        return null
    }

    /**
     * Each call builds a fresh config object, and the exhaustive when covers every tab type.
     */
    private fun getUsageGraphConfig(tabType: UsageTabType): UsageGraphConfig {
        return when (tabType) {
            UsageTabType.DAY -> UsageGraphConfigDay()
            UsageTabType.WEEK -> UsageGraphConfigWeek()
            UsageTabType.MONTH -> UsageGraphConfigMonth()
            UsageTabType.YEAR -> UsageGraphConfigYear()
            UsageTabType.BILL_CYCLE -> UsageGraphConfigBillCycle()
        }
    }


    /**
     * Call this after provideGraph with the same tab type, so the bar width and line settings
     * match the X axis configured there. Repeated calls update the entries in place.
     */
    fun updateGraphData(
        combinedChart: CombinedChart,
        currentPeriod: List<UsageDataPoint>,
        previousPeriod: List<UsageDataPoint>,
        tabType: UsageTabType,
        isCompareToPreviousCycleEnabled: Boolean,
        medianDateLabel:String="",
        medianDateIndex:Int=-1
    ) {
        val usageGraphConfig = getUsageGraphConfig(tabType)
        setUpGraphData(
            combinedChart,
            currentPeriod,
            previousPeriod,
            usageGraphConfig,
            isCompareToPreviousCycleEnabled,
            medianDateLabel,
            medianDateIndex,
        )
    }
}
