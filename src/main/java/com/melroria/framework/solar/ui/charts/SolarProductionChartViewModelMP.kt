/*
 * Draws a combined chart with one bar per production point and a consumption line over it, drawn
 * with the same index-based x positions. Call initializeInternal once to style the chart and axes.
 * resumeInternal subscribes to the event bus and then either replays the sticky loaded-data event
 * or asks the manager to load. Each loaded-data event rebuilds the data sets, the axis bounds and
 * the tooltip marker from that one event. pauseInternal ends the subscription.
 */
package com.melroria.framework.solar.ui.charts

import android.content.Context

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.solar.R
import com.melroria.framework.solar.SolarLibraryComponent
import com.melroria.framework.solar.api.models.SolarDataPoint
import com.melroria.framework.solar.events.OnSolarProductionChartDataLoaded
import com.melroria.framework.solar.managers.SolarManager
import com.melroria.framework.solar.ui.charts.model.MonthTimescale
import com.melroria.framework.solar.ui.charts.model.WeekTimescale
import com.melroria.framework.solar.ui.charts.model.YearTimescale

import java.time.LocalDate

import javax.inject.Inject
import javax.inject.Named

import org.greenrobot.eventbus.Subscribe

class SolarProductionChartViewModelMP(
    private val context: Context,
    private val chart: CombinedChart
) {
    /**
     * Cut-off date: consumption points on or after this day are left off the line.
     */
    @Inject
    @Named("now")
    lateinit var now: LocalDate
    @Inject
    lateinit var solarManager: SolarManager

    private val usageLine: Int = context.getColor(R.color.usageLine)
    private val usageSelectedLineInner: Int = context.getColor(R.color.usageSelectedLineInner)
    private val usageBar: Int = context.getColor(R.color.usageBar)
    private val usageSelectedBar: Int = context.getColor(R.color.usageSelectedBar)
    private val usageAxisLabelDark: Int = context.getColor(R.color.usageAxisLabelDark)
    private val usageAxisTickYLine: Int = context.getColor(R.color.usageAxisTickYLine)

    /**
     * Assigned in init after injection; it highlights the tapped value so the marker appears, and
     * clears all highlights when nothing is hit.
     */
    private val selectionListener: OnChartValueSelectedListener
    init {
        // Fills the injected fields during construction, so now and solarManager are ready before
        // any resume call.
        SolarLibraryComponent.get().inject(this)
        selectionListener = object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                chart.highlightValue(h)
            }

            override fun onNothingSelected() {
                chart.highlightValues(null)
            }
        }
    }

    fun initializeInternal() {
        setupChart()
    }

    fun resumeInternal() {
        EventBus.getDefault().register(this)
        // Plain subscriptions do not receive sticky events on register, so the last posted result
        // is read here by hand.
        val lastDataEvent = EventBus.getDefault().getStickyEvent(OnSolarProductionChartDataLoaded::class.java)
        // The cached event is reused only if it matches the manager's current timescale and has
        // production data; otherwise a fresh load is requested.
        if (lastDataEvent != null && lastDataEvent.timescale == solarManager.productionTimescale &&
            lastDataEvent.productionPeriod != null) {
            onEvent(lastDataEvent)
        } else {
            solarManager.loadDataForProductionTimescale()
        }
    }

    fun pauseInternal() {
        // Must pair with the register in resumeInternal so a paused view gets no events.
        EventBus.getDefault().unregister(this)
    }


    @Subscribe fun onEvent(ev: OnSolarProductionChartDataLoaded) {
        renderChart(ev)
    }

    fun setupChart() {
        with(chart) {
            description.isEnabled = false
            setDrawGridBackground(false)
            // hide legend
            legend.isEnabled = false
            setTouchEnabled(true)
            isHighlightPerTapEnabled = true
            setPinchZoom(false)

            // Leaves space under the plot for the bottom x-axis labels.
            extraBottomOffset = 20f
        }
        setupAxes()
    }

    /**
     * Bars and line points both take their x from their list index, so the two series line up by
     * position, not by date.
     */
    fun renderChart(solarData: OnSolarProductionChartDataLoaded) {
        val productionData = solarData.productionPeriod
        val barEntries = buildProductionEntries(productionData)
        val lineEntries = buildConsumptionEntries(solarData)

        val barDataSet = createBarDataSet(barEntries)
        val lineDataSet = createLineDataSet(lineEntries)

        val combinedData = CombinedData()
        combinedData.setData(BarData(barDataSet))
        combinedData.setData(LineData(lineDataSet))

        chart.data = combinedData
        chart.setExtraOffsets(8f, 0f, 8f, 0f)
        setupXAxis(solarData)
        setupYAxis(solarData)

        // A new marker is built on each render and holds this event, so the tooltip reads the same
        // lists the chart was drawn from.
        chart.marker = SolarTooltipMarker(context, R.layout.view_solar_tooltip_with_consumption_data, solarData)
        chart.setOnChartValueSelectedListener(selectionListener)
        chart.invalidate()
    }

    private fun setupAxes() {
        chart.axisRight.isEnabled = false
        with (chart.axisLeft) {
            textColor = usageAxisLabelDark
            gridColor = usageAxisTickYLine
            setDrawGridLines(true)
        }

        with (chart.xAxis) {
            position = XAxis.XAxisPosition.BOTTOM
            textColor = usageAxisLabelDark
            setDrawGridLines(false)
            // A step of 1 gives at most one label per index, so labels never fall between bars.
            granularity = 1f
        }
    }

    private fun setupXAxis(data: OnSolarProductionChartDataLoaded) {
        val maxValue = data.productionPeriod.size
        with (chart.xAxis) {
            axisMinimum = -0.5f
            // With 7 points the range is -0.5 to 6.5, so every bar sits centred in its slot with
            // half a slot of margin at each end.
            axisMaximum = maxValue - 0.5f // fit in edges (properly centered)

            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    var axisValue: String?
                    val totalRecords = data.productionPeriod
                    // Axis values can be fractional or out of range; any index with no point gets
                    // an empty label.
                    val entry = totalRecords.getOrNull(value.toInt())
                    if (entry != null ) {
                        // Points with no day (such as year buckets) use their month text; all
                        // others parse the day and let the point format it for the timescale.
                        axisValue = if (entry.actualDay.isNullOrBlank()) {
                            entry.month
                        } else {
                            entry.getXAxis(data.timescale, DateHelper.formattedStringToLocalDate(entry.actualDay,
                                "yyyy-MM-dd"))
                        }
                        return axisValue ?: ""
                    }
                    return ""
                }
            }
        }
    }

    private fun setupYAxis(data: OnSolarProductionChartDataLoaded) {
        val productionData = data.productionPeriod
        // Both maxima fall back to 0.0 on an empty list.
        val productionMax = productionData.maxFrom(true)

        val consumptionData = data.solarConsumptionResponse.consumptionDataList
        val consumptionMax = consumptionData.maxFrom(false)

        val maxValue = productionMax.coerceAtLeast(consumptionMax)
        // Headroom above the tallest value: a 40 kWh peak gives a top of 46, and the six forced
        // labels are 0, 9.2, 18.4, 27.6, 36.8 and 46.
        val axisMapping = maxValue * 1.15 // 115%

        with (chart.axisLeft) {
            axisMinimum = 0f
            axisMaximum = axisMapping.toFloat()
            setLabelCount(6, true)
        }
    }


    /**
     * Building Entries
     */
    private fun buildProductionEntries(productionData: List<SolarDataPoint>): List<BarEntry> {
        return productionData.mapIndexed { index, points ->
            BarEntry(index.toFloat(), points.production.toFloat())
        }
    }

    private fun buildConsumptionEntries(solarData: OnSolarProductionChartDataLoaded): List<Entry> {
        // Only the line is trimmed to past dates; the bars always span the whole production
        // period.
        val consumtionDataLimited = displayConsumptionTillDate(solarData)

        return consumtionDataLimited.mapIndexed { index, points ->
            Entry(index.toFloat(), points.consumption.toFloat())
        }
    }

    /**
     * Creating DataSets
     */
    private fun createBarDataSet(entries: List<BarEntry>): BarDataSet {
        return BarDataSet(entries, "Production").apply {
            color = usageBar
            highLightColor = usageSelectedBar
            setDrawValues(false)
        }
    }

    private fun createLineDataSet(entries: List<Entry>): LineDataSet {
        return LineDataSet(entries, "Consumption").apply {
            color = usageLine
            lineWidth = 2f
            setDrawCircles(true) // Show data points as circles
            circleRadius = 5f
            setCircleColor(usageLine)  // Outer circle color
            circleHoleRadius = 2.5f    // Inner hole smaller than outer circle
            circleHoleColor = usageSelectedLineInner
            setDrawValues(false)
            isHighlightEnabled = true  // Required for tooltip on selection

        }
    }


    /**
     * Helpers
     */
    private fun List<SolarDataPoint>.maxFrom(isProduction: Boolean): Double {
        return this.maxOfOrNull {  if (isProduction) it.production else it.consumption } ?: 0.0
    }

    private fun displayConsumptionTillDate(solarData: OnSolarProductionChartDataLoaded): List<SolarDataPoint> {
        val consumptionData = solarData.solarConsumptionResponse.consumptionDataList
        // Points with no day never pass; the !! assumes every present day string parses in the
        // yyyy-MM-dd format.
        val startDateIsBefore = { it: SolarDataPoint ->
            if (it.actualDay != null) {
                val date1 = DateHelper.formattedStringToLocalDate(it.actualDay, "yyyy-MM-dd")
                // Strictly before, so today's point is left out.
                date1!!.isBefore(now)
            } else false
        }

        // Week and month timescales use the same day cut-off.
        if (solarData.timescale is WeekTimescale) {
            return consumptionData.filter { startDateIsBefore(it) }
        } else if (solarData.timescale is MonthTimescale) {
            return consumptionData.filter { startDateIsBefore(it) }
        } else if (solarData.timescale is YearTimescale && consumptionData.firstOrNull()?.year == now.year) {
            // Keeps current-year points that have a month, then takes the first monthValue of
            // them: in May, five points remain.
            return consumptionData.filter { it.month != null && (it.year == now.year) }.take(now.monthValue)
        } else {
            // Other timescales, and years other than the current one, keep the full list.
            return consumptionData
        }
    }
}
