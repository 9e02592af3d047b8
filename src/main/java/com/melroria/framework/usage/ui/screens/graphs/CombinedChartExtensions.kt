/*
 * Resolves a chart highlight to the index of its entry in the line or bar data set it names,
 * returning -1 whenever the data, the data set or the entry is absent.
 */
package com.melroria.framework.usage.ui.screens.graphs

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.highlight.Highlight

fun Highlight.getEntryIndex(
    chart: CombinedChart,
    isLineData: Boolean,
): Int {
    return if (isLineData) {
        val lineData = chart.lineData ?: return -1
        val dataSet = lineData.getDataSetByIndex(dataSetIndex) ?: return -1
        // Passing NaN for y makes the lookup match on x alone.
        val entry = dataSet.getEntryForXValue(x, Float.NaN) ?: return -1
        dataSet.getEntryIndex(entry)
    } else {
        val barData = chart.barData ?: return -1
        val dataSet = barData.getDataSetByIndex(dataSetIndex) ?: return -1
        val entry = dataSet.getEntryForXValue(x, Float.NaN) ?: return -1
        dataSet.getEntryIndex(entry)
    }
}
