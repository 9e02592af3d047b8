/*
 * Shows a chart marker for the tapped point, with up to three text lines and a side indicator.
 * When an entry is highlighted, refreshContent finds the entry index and asks
 * highlightedMarkerInfoProvider for the three lines. Each line is then styled as a header or as
 * plain text. Whenever the marker is drawn, getOffsetForDrawingAtPoint places it left or right of
 * the point and keeps it inside the content area. That same call also switches which indicator is
 * visible. usageMarkerType and highlightedMarkerInfoProvider are lateinit, so they must be set
 * before any highlight is refreshed.
 */
package com.melroria.framework.usage.ui.screens.graphs

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet
import com.github.mikephil.charting.utils.MPPointF
import com.melroria.framework.usage.R
import com.melroria.framework.usage.enums.UsageMarkerType

class UsageMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    constructor(context: Context) : this(context, R.layout.usage_marker_view)

    /**
     * Gap in pixels between the highlighted point and the near edge of the marker.
     */
    private val markerPaddingPx = 8f

    private val markerView = findViewById<View>(R.id.marker_view)
    private val leftSideIndicator = findViewById<View>(R.id.leftIndicator)
    private val rightSideIndicator = findViewById<View>(R.id.rightIndicator)
    private val markerLine1 = findViewById<TextView>(R.id.markerLine1)
    private val markerLine2 = findViewById<TextView>(R.id.markerLine2)
    private val markerLine3 = findViewById<TextView>(R.id.markerLine3)

    lateinit var usageMarkerType: UsageMarkerType

    lateinit var highlightedMarkerInfoProvider: HighlightedMarkerInfoProvider

    /**
     * The !! makes construction fail if either font cannot be loaded.
     */
    var regularTypeface: Typeface = ResourcesCompat.getFont(context, R.font.effra_regular)!!
    var boldTypeface: Typeface = ResourcesCompat.getFont(context, R.font.effra_bold)!!

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (highlight == null || e == null) {
            return
        }

        // A bar with zero height hides the marker and returns before the provider is queried.
        if (e is BarEntry && e.y == 0f) {
            markerView.visibility = GONE
            return
        }
        markerView.visibility = VISIBLE

        val combinedChart = chartView as? CombinedChart ?: return
        // The index lookup depends on usageMarkerType: PREVIOUS_USAGE passes true to
        // getEntryIndex, and every other type passes false.
        val completeIndex: Boolean = (usageMarkerType == UsageMarkerType.PREVIOUS_USAGE)
        val index: Int = highlight.getEntryIndex(combinedChart, completeIndex)
        // When no index is found, the text lines keep their previous content, and
        // super.refreshContent is not called.
        if (index == -1) {
            return
        }

        val dataSet = combinedChart.data
            .getDataSetByIndex(highlight.dataSetIndex) as? IBarLineScatterCandleBubbleDataSet<*>

        Log.d("Marker", "Dataset=${dataSet?.label} EntryIndex=$index")

        val markerData =
            highlightedMarkerInfoProvider.getHighlightedMarkerData(index, usageMarkerType)
        updateMarkerLines(markerData)

        super.refreshContent(e, highlight)
    }

    // update layout of marker with new marker data
    private fun updateMarkerLines(markerData: HighlightedMarkerData) {
        updateMarkerLines(markerLine1, markerData.line1)
        updateMarkerLines(markerLine2, markerData.line2)
        updateMarkerLines(markerLine3, markerData.line3)
    }

    /**
     * The Boolean in the pair picks header style (bold, 13sp) or body style (regular, 11sp).
     */
    private fun updateMarkerLines(markerText: TextView, markerData: Pair<String, Boolean>) {
        val (text, isHeader) = markerData

        markerText.text = text

        if (isHeader) {
            markerText.typeface = boldTypeface
            markerText.textSize = 13f
        } else {
            markerText.typeface = regularTypeface
            markerText.textSize = 11f
        }
    }

    // place marker beside the point, kept inside the chart content area
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {

        // If the view has never been laid out, it is measured first so that width and height give
        // real sizes for the offset maths.
        if (width == 0 || height == 0) {
            measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            )
            layout(0, 0, measuredWidth, measuredHeight)
        }

        val viewW = width.toFloat()
        val viewH = height.toFloat()
        if (chartView == null) {
            // Without a chart, there are no content bounds, so the marker is simply centred on the
            // point.
            return MPPointF(-viewW / 2f, -viewH / 2f)
        }

        val viewPortHandler = chartView.viewPortHandler

        val chartLeft = viewPortHandler.contentLeft()
        val chartRight = viewPortHandler.contentRight()

        val result = MPPointF()

        // center vertically
        result.y = -viewH / 2f

        // left/right side
        val requiredRightSpace = viewW + markerPaddingPx
        val freeRightSpace = chartRight - posX
        val freeLeftSpace = posX - chartLeft
        // The marker goes to the right when it fits there or when the right side has at least as
        // much room as the left. Example: viewW 100 needs 108; posX 500, right 560, left 40 gives
        // free right 60 and free left 460, so the marker goes left with x = -108.
        if (freeRightSpace >= requiredRightSpace || freeRightSpace >= freeLeftSpace) {
            result.x = markerPaddingPx
            showRightSideArrow()
        } else {
            result.x = -viewW - markerPaddingPx
            showLeftSideArrow()
        }

        // top/bottom side
        val chartTop = viewPortHandler.contentTop()
        val chartBottom = viewPortHandler.contentBottom()
        val space = 2f
        // The top check runs first and the bottom check second. A marker taller than the content
        // area therefore ends up aligned to the bottom, 2px above contentBottom.
        if (result.y + posY < chartTop) {
            result.y = chartTop - posY + space // up
        }
        if (result.y + posY + viewH > chartBottom) {
            result.y = chartBottom - posY - viewH - space // down
        }
        return result
    }

    /**
     * Called when the marker sits to the right of the point: the left-side indicator is shown and
     * the right one hidden.
     */
    private fun showRightSideArrow() {
        rightSideIndicator.visibility = View.GONE
        leftSideIndicator.visibility = View.VISIBLE
    }

    /**
     * Called when the marker sits to the left of the point: the right-side indicator is shown and
     * the left one hidden.
     */
    private fun showLeftSideArrow() {
        rightSideIndicator.visibility = View.VISIBLE
        leftSideIndicator.visibility = View.GONE
    }
}
