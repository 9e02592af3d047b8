// Stand-in for MPAndroidChart's CombinedHighlighter (com.github.mikephil.charting.highlight): finds the
// value of a combined chart closest to a touch point.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class CombinedHighlighter {
    protected final CombinedDataProvider mChart;

    /** Bars are found like any other value here, so barChart is not read. */
    public CombinedHighlighter(CombinedDataProvider chart, BarDataProvider barChart) {
        mChart = chart;
    }

    /** The highlight nearest in pixels to the touch, among the entries nearest its x value; null without data. */
    public Highlight getHighlight(float x, float y) {
        MPPointD values = mChart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
        Highlight closest = null;
        double best = Double.MAX_VALUE;
        for (Highlight h : getHighlightsAtXValue((float) values.x, x, y)) {
            double distance = Math.hypot(h.getXPx() - x, h.getYPx() - y);
            if (distance < best) {
                best = distance;
                closest = h;
            }
        }
        return closest;
    }

    /** For each highlightable data set, the entry nearest xVal, with its pixel position. */
    protected List<Highlight> getHighlightsAtXValue(float xVal, float x, float y) {
        List<Highlight> highlights = new ArrayList<>();
        CombinedData data = mChart.getCombinedData();
        if (data == null) {
            return highlights;
        }
        List<ChartData<?>> all = data.getAllData();
        for (int dataIndex = 0; dataIndex < all.size(); dataIndex++) {
            ChartData<?> chartData = all.get(dataIndex);
            for (int setIndex = 0; setIndex < chartData.getDataSetCount(); setIndex++) {
                IBarLineScatterCandleBubbleDataSet<? extends Entry> set = chartData.getDataSetByIndex(setIndex);
                if (!set.isHighlightEnabled()) {
                    continue;
                }
                Entry e = set.getEntryForXValue(xVal, Float.NaN);
                if (e == null) {
                    continue;
                }
                MPPointD px = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
                Highlight h = new Highlight(e.getX(), e.getY(), (float) px.x, (float) px.y, setIndex,
                        set.getAxisDependency());
                h.setDataIndex(dataIndex);
                highlights.add(h);
            }
        }
        return highlights;
    }
}
