// Stand-in for MPAndroidChart's CombinedData (com.github.mikephil.charting.data): line and bar data
// drawn in one chart. Its data sets are those of the line data followed by those of the bar data.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CombinedData extends ChartData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;

    public CombinedData() {
        super(Collections.emptyList());
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    /** The data of each kind present; a highlight's data index points into this list. */
    public List<ChartData<?>> getAllData() {
        List<ChartData<?>> all = new ArrayList<>();
        if (mLineData != null) {
            all.add(mLineData);
        }
        if (mBarData != null) {
            all.add(mBarData);
        }
        return all;
    }

    @Override
    protected void calcMinMax() {
        mDataSets.clear();
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (ChartData<?> data : getAllData()) {
            data.calcMinMax();
            mDataSets.addAll(data.getDataSets());
            include(data.getDataSetCount() == 0 || data.getXMin() > data.getXMax() ? 0 : 1,
                    data.getXMin(), data.getXMax(), data.getYMin(), data.getYMax());
        }
    }

    @Override
    public IBarLineScatterCandleBubbleDataSet<? extends Entry> getDataSetByHighlight(Highlight highlight) {
        List<ChartData<?>> all = getAllData();
        int dataIndex = highlight.getDataIndex();
        if (dataIndex < 0 || dataIndex >= all.size()) {
            return null;
        }
        return all.get(dataIndex).getDataSetByIndex(highlight.getDataSetIndex());
    }
}
