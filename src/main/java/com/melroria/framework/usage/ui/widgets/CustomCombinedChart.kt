/*
 * Draws chart markers itself instead of through the stock marker pass. draw() first paints the
 * whole chart, then places one marker per highlight, but only for highlights of the same kind (bar
 * or line) as the first highlight. Bar markers sit at the bar's horizontal centre and 28 px above
 * the entry's y pixel. Line markers sit on the point. The marker's own offset is then added to
 * both.
 */
package com.melroria.framework.usage.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.BarData

class CustomCombinedChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CombinedChart(context, attrs) {

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawTopMarkers(canvas)
    }

    private fun drawTopMarkers(canvas: Canvas) {
        // Nothing is drawn when there is no marker, markers are turned off, or nothing is
        // highlighted.
        if (mMarker == null || !isDrawMarkersEnabled || !valuesToHighlight()) {
            return
        }

        val combinedData = this.data ?: return
        val indicesToHighlight = mIndicesToHighlight ?: return
        if (indicesToHighlight.isEmpty()) return

        val referenceHighlight = indicesToHighlight.first()
        val referenceDataIndex = referenceHighlight.dataIndex
        // The first highlight decides the kind. When a bar and a line are highlighted together,
        // only the highlights matching the first one's kind get markers.
        val referenceIsBarData = combinedData.allData.getOrNull(referenceDataIndex) is BarData

        indicesToHighlight.forEach { highlight ->
            val dataIndex = highlight.dataIndex
            val currentData = combinedData.allData.getOrNull(dataIndex)
            val isBarData = currentData is BarData

            if (isBarData != referenceIsBarData) return@forEach

            val dataSet = combinedData.getDataSetByHighlight(highlight) ?: return@forEach
            if (!dataSet.isHighlightEnabled) return@forEach

            val e = combinedData.getEntryForHighlight(highlight) ?: return@forEach

            var pixX: Double
            var pixY: Double

            if (isBarData) {
                val barData = currentData as BarData
                // Half the bar width is in x-value units. Example: entry x=3 with barWidth 0.6
                // gives edges at 2.7 and 3.3, and the midpoint of their pixels is the bar's
                // centre.
                val barWidth = barData.barWidth / 2.0f

                val trans = getTransformer(dataSet.axisDependency)
                val left = trans.getPixelForValues(e.x - barWidth, 0f).x
                val right = trans.getPixelForValues(e.x + barWidth, 0f).x

                pixX = (left + right) / 2.0
                val topY = trans.getPixelForValues(e.x, e.y).y
                pixY = topY
            } else {
                val pix = getTransformer(dataSet.axisDependency).getPixelForValues(e.x, e.y)
                pixX = pix.x
                pixY = pix.y
            }

            // Points outside the content area get no marker. This check uses the position before
            // the marker offsets are added.
            if (!mViewPortHandler.isInBounds(pixX.toFloat(), pixY.toFloat())) return@forEach

            val offset = mMarker.offset

            if (isBarData) {
                pixY -= 28.0 // Adjust based on desired offset above the bar
            }

            pixX += offset.x
            pixY += offset.y

            mMarker.refreshContent(e, highlight)
            mMarker.draw(canvas, pixX.toFloat(), pixY.toFloat())
        }
    }

    /**
     * Left empty so that the chart's normal pass, run inside super.draw, draws no markers and each
     * marker appears only once, from drawTopMarkers.
     */
    override fun drawMarkers(canvas: Canvas) {
    }

}
