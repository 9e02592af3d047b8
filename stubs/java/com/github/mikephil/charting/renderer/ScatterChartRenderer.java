// Stand-in for MPAndroidChart's ScatterChartRenderer (com.github.mikephil.charting.renderer). The stand-in's
// CombinedData holds only line and bar data, so a combined chart never builds this renderer and it
// draws nothing.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ScatterChartRenderer extends DataRenderer {
    public ScatterChartRenderer(CombinedDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    @Override
    public void drawData(Canvas c) {
    }

    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }
}
