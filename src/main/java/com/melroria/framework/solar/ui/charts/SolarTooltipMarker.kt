/*
 * Tooltip for the combined chart that shows the production and consumption values at the
 * highlighted position. Both values are looked up by that entry's x index in the event's two
 * lists, then written into the layout's two text views. The offset places the view centred above
 * the tapped point.
 */
package com.melroria.framework.solar.ui.charts

import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.melroria.framework.solar.R
import com.melroria.framework.solar.events.OnSolarProductionChartDataLoaded

class SolarTooltipMarker: MarkerView {
    lateinit var solarData: OnSolarProductionChartDataLoaded

    constructor(context: Context, layoutResource: Int, solarData: OnSolarProductionChartDataLoaded) : super(
        context,
        layoutResource) {
        this.solarData = solarData
    }

    /**
     * Leaves solarData unset, so it must be assigned before any value is highlighted.
     */
    constructor(context: Context) : super(context, 0)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        e?.let { entry ->
            val index = entry.x.toInt()
            val chartData = solarData.productionPeriod
            val consumptionData = solarData.solarConsumptionResponse.consumptionDataList

            val power = chartData[index].production
            val comsumption = consumptionData[index].consumption

            val productionTextView = findViewById<TextView>(R.id.tooltip_production_value)
            val consumptionTextView = findViewById<TextView>(R.id.tooltip_consumption_value)
            productionTextView.text = "$power kWh"
            consumptionTextView.text = "$comsumption kWh"

            // Called after the texts change, because the base marker measures and lays out its
            // view here.
            super.refreshContent(e, highlight)
        }
    }

    override fun getOffset(): MPPointF {
        // For a 120×60 view the offset is (-60, -60): centred horizontally, with its bottom edge
        // on the point.
        return MPPointF(-(width / 2f), -height.toFloat())
    }
}
