// Stand-in for MPAndroidChart's CombinedChart (com.github.mikephil.charting.charts): bars and lines in
// one chart, drawn in its draw order.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.CombinedHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;

public class CombinedChart extends Chart<CombinedData> implements CombinedDataProvider {
    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    protected DrawOrder[] mDrawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE,
            DrawOrder.SCATTER};
    protected CombinedHighlighter mHighlighter;

    public CombinedChart(Context context) {
        super(context);
        init();
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mHighlighter = new CombinedHighlighter(this, this);
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** Sets the data and rebuilds the combined renderer's renderers for its kinds. */
    @Override
    public void setData(CombinedData data) {
        super.setData(data);
        createRenderers();
    }

    /** A combined renderer set while data is present builds its renderers at once. */
    @Override
    public void setRenderer(DataRenderer renderer) {
        super.setRenderer(renderer);
        if (mData != null) {
            createRenderers();
        }
    }

    private void createRenderers() {
        if (mRenderer instanceof CombinedChartRenderer) {
            ((CombinedChartRenderer) mRenderer).createRenderers();
        }
    }

    /** The order kinds are drawn in; read when renderers are built. */
    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) {
            mDrawOrder = order;
        }
    }

    public CombinedHighlighter getHighlighter() {
        return mHighlighter;
    }

    public void setHighlighter(CombinedHighlighter highlighter) {
        mHighlighter = highlighter;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        return mData == null || mHighlighter == null ? null : mHighlighter.getHighlight(x, y);
    }

    @Override
    public CombinedData getCombinedData() {
        return mData;
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    // The stand-in's CombinedData holds only line and bar data (the kinds the app builds), so a
    // combined chart has no bubble, candle or scatter data.
    public ChartData<?> getBubbleData() {
        return null;
    }

    public ChartData<?> getCandleData() {
        return null;
    }

    public ChartData<?> getScatterData() {
        return null;
    }

    /** Half a bar on each side, so the first and last bars are drawn whole. */
    @Override
    protected float getXAxisSpace() {
        BarData bars = getBarData();
        return bars == null ? 0f : bars.getBarWidth() / 2f;
    }
}
