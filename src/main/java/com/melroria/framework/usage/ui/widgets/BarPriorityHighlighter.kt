/*
 * Chooses which highlight wins a touch on a combined bar-and-line chart. The parent's highlight is
 * found first. Then every highlight at that x value is gathered, and when both a bar and a line
 * highlight exist, the touch's vertical distance from the line point decides between them. The
 * constructor reads the chart's combined data once to learn where the bar and line data sit, so
 * that data must be set before this highlighter is built.
 */
package com.melroria.framework.usage.ui.widgets

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.highlight.CombinedHighlighter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import kotlin.math.abs

class BarPriorityHighlighter(chart: CombinedChart, barDataProvider: BarDataProvider) :
    CombinedHighlighter(chart, barDataProvider) {

    /**
     * Stays -1 when no BarData is present, so no highlight matches it and the parent's own
     * highlight is returned.
     */
    private var barDataIndex: Int = -1
    private var lineDataIndex: Int = -1

    init {
        // Cache indices for BarData and LineData
        chart.combinedData?.allData?.forEachIndexed { index, data ->
            if (data is BarData) {
                barDataIndex = index
            } else if (data is LineData) {
                lineDataIndex = index
            }
        }
    }

    override fun getHighlight(x: Float, y: Float): Highlight? {
        val highlight = super.getHighlight(x, y)
            ?: return null // Return null if no highlight is found

        val allHighlights = getAllHighlightsAtX(highlight.x, x, y)

        val barHighlight = allHighlights.find { it.dataIndex == barDataIndex }
        val lineHighlight = allHighlights.find { it.dataIndex == lineDataIndex }

        return if (barHighlight != null && lineHighlight != null) {
            // Example: a touch at y=100 with the line point at yPx=140 differs by 40, so the bar
            // wins. With the point at yPx=110 the difference is 10, so the line wins.
            val threshold = 25f // Threshold of 25px
            if (abs(y - lineHighlight.yPx) > threshold) {
                barHighlight // Prioritize BarData if the Y difference is significant
            } else {
                lineHighlight // Prioritize LineData otherwise
            }
        } else highlight
    }

    private fun getAllHighlightsAtX(xVal: Float, x: Float, y: Float): List<Highlight> {
        return getHighlightsAtXValue(xVal, x, y) ?: emptyList()
    }
}
