/*
 * Replaces the chart library's bar drawing with rounded-top bars and adds a dashed marker line
 * over one bar. drawDataSet rebuilds one shared Path per entry from the rectangle prepareBarRect
 * leaves in mBarRect. drawExtras repeats that rectangle step for the entry at medianDateIndex to
 * find the marker's x position. Both paints are built once at construction from the colours and
 * typeface passed in.
 */
package com.melroria.framework.usage.ui.widgets

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer whose bars have rounded top corners. With a medianDateIndex inside the data, a
 * dashed divider is drawn on the left edge of that bar, with medianDateLabel above it.
 */
class RoundedBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val barRadius: Float,
    dividerColor: Int,
    dividerTypeface: Typeface,
    private val medianDateLabel: String,
    textColor: Int,
    private val medianDateIndex: Int,
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Reset and refilled for each bar, so drawing allocates no new Path per bar or frame.
     */
    private val barPath = Path()

    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
        style = Paint.Style.STROKE
        strokeWidth = 2f
        // Dashes are 8px on, 8px off, starting at the beginning of the pattern.
        pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
    }

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        typeface = dividerTypeface
        // Size in pixels. drawExtras also uses half of it, 14px, as the gap between the label's
        // baseline and the top of the chart content.
        textSize = 28f
        textAlign = Paint.Align.CENTER
    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val halfWidth = mChart.barData.barWidth / 2f
        mRenderPaint.color = dataSet.color
        mBarBorderPaint.color = dataSet.barBorderColor
        // The border width is given in dp on the data set and converted to pixels here.
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)
        for (j in 0 until dataSet.entryCount) {
            val entry = dataSet.getEntryForIndex(j)
            prepareBarRect(entry.x, entry.y, halfWidth, trans)
            // The radius never exceeds half the bar's width or its height, so short or narrow bars
            // stay inside their rectangle.
            val radius = minOf(barRadius, mBarRect.width() / 2f, mBarRect.height())
            // For example, barRadius 20 on a bar 16px wide and 50px tall gives min(20, 8, 50) = 8.
            barPath.reset()
            // addRoundRect takes x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the top two corners are rounded and the base stays square.
            barPath.addRoundRect(
                mBarRect,
                floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f),
                Path.Direction.CW
            )
            c.drawPath(barPath, mRenderPaint)
            // The outline is stroked along the same rounded path, and only when the data set has a
            // positive border width.
            if (dataSet.barBorderWidth > 0f) {
                c.drawPath(barPath, mBarBorderPaint)
            }
        }
    }

    override fun drawExtras(c: Canvas) {
        val barData = mChart.barData ?: return
        val dataSet = barData.getDataSetByIndex(0) ?: return
        // A medianDateIndex of -1, or one beyond the last entry, draws neither line nor label;
        // only the first data set is consulted.
        if (medianDateIndex < 0 || medianDateIndex >= dataSet.entryCount) return
        val entry = dataSet.getEntryForIndex(medianDateIndex)
        val trans = mChart.getTransformer(dataSet.axisDependency)
        prepareBarRect(entry.x, entry.y, barData.barWidth / 2f, trans)
        // The line sits on the median bar's left edge, between it and the bar before, and spans
        // the full content height.
        val x = mBarRect.left
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), dividerPaint)
        // An empty label skips the text, but the line is still drawn.
        if (medianDateLabel.isNotEmpty()) {
            c.drawText(medianDateLabel, x, mViewPortHandler.contentTop() - labelPaint.textSize / 2f, labelPaint)
        }
    }
}
