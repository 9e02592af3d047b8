/*
 * Builds the renderers for a combined chart, replacing the bar renderer with
 * RoundedBarChartRenderer and passing it the radius, divider colour and typeface, median label,
 * text colour and median index. The other data kinds get the stock renderers. Renderers are
 * created in the chart's draw order. drawData then draws only the first two slots, expecting bars
 * in slot 0 and the line in slot 1. drawExtras adds a "kWh" label after the parent's extras.
 */
package com.melroria.framework.usage.ui.widgets

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.renderer.BubbleChartRenderer
import com.github.mikephil.charting.renderer.CandleStickChartRenderer
import com.github.mikephil.charting.renderer.CombinedChartRenderer
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.renderer.ScatterChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomCombinedChartRenderer(
    val chart: CombinedChart,
    val animator: ChartAnimator,
    val viewPortHandler: ViewPortHandler,
    val barRadius: Float,
    private val dividerColor: Int = Color.DKGRAY,
    private val dividerTypeface: Typeface = Typeface.DEFAULT,
    private val medianDateLabel: String = "",
    private val textColor: Int = Color.DKGRAY,
    private val medianDateIndex: Int = -1

) : CombinedChartRenderer(chart, animator, viewPortHandler) {
    /**
     * Paint for the unit label: divider colour and typeface, 28 px text, centred horizontally on
     * the x passed to drawText.
     */
    val paint = Paint().apply {
        this.color = dividerColor
        textSize = 28f
        this.typeface = dividerTypeface
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
    }
    override fun createRenderers() {
        mRenderers.clear()
        // If the weak chart reference has been cleared, the list stays empty and drawData finds no
        // renderers.
        val chart = mChart.get() as CombinedChart? ?: return

        // A renderer is added only for kinds whose data is non-null, in draw order. A renderer's
        // position in mRenderers therefore depends on both the order and which data exists.
        for (order in chart.drawOrder) {
            when (order) {
                CombinedChart.DrawOrder.BAR -> if (chart.barData != null) mRenderers.add(
                    RoundedBarChartRenderer(
                        chart, mAnimator, mViewPortHandler,
                        barRadius,
                        dividerColor,
                        dividerTypeface,
                        medianDateLabel,
                        textColor,
                        medianDateIndex,
                    )
                )

                CombinedChart.DrawOrder.BUBBLE -> if (chart.bubbleData != null) mRenderers.add(
                    BubbleChartRenderer(
                        chart,
                        mAnimator,
                        mViewPortHandler
                    )
                )

                CombinedChart.DrawOrder.LINE -> if (chart.lineData != null) mRenderers.add(
                    LineChartRenderer(
                        chart,
                        mAnimator,
                        mViewPortHandler
                    )
                )

                CombinedChart.DrawOrder.CANDLE -> if (chart.candleData != null) mRenderers.add(
                    CandleStickChartRenderer(
                        chart,
                        mAnimator,
                        mViewPortHandler
                    )
                )

                CombinedChart.DrawOrder.SCATTER -> if (chart.scatterData != null) mRenderers.add(
                    ScatterChartRenderer(
                        chart, mAnimator, mViewPortHandler
                    )
                )
            }
        }
    }
    override fun drawExtras(c: Canvas) {
        super.drawExtras(c)
        // Draw the "kWh" text above the y-axis
        c.drawText("kWh", chart.viewPortHandler.contentLeft() - 40f, chart.viewPortHandler.contentTop() - 25f, paint)
    }
    override fun drawData(c: Canvas) {
        val data = mChart.get()?.data as CombinedData

        // Draw bar (first) and line (second) manually using rendered instances
        if (data.barData != null) {
            // Slot 0 is the bar renderer only when BAR is the first kind in the draw order that
            // has data.
            val barRenderer = mRenderers.getOrNull(0)
            barRenderer?.drawData(c)
        }

        if (data.lineData != null) {
            // Slot 1 is the line renderer only when no other kind with data is ordered between
            // bars and lines. Renderers in later slots, such as bubble, candle or scatter, are not
            // drawn here.
            val lineRenderer = mRenderers.getOrNull(1)
            lineRenderer?.drawData(c)
        }
    }
}
