// Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting.data): the data sets of one
// chart kind and their combined value range.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IBarLineScatterCandleBubbleDataSet<? extends Entry>> {
    protected final List<T> mDataSets;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    protected ChartData(List<T> dataSets) {
        // Copies the given list, so later changes to the caller's list are not seen; the library's
        // ChartData keeps the list it is given.
        mDataSets = new ArrayList<>(dataSets);
        calcMinMax();
    }

    /** Recomputes the value range after entries of the data sets changed. */
    public void notifyDataChanged() {
        calcMinMax();
    }

    protected void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T set : mDataSets) {
            set.calcMinMax();
            include(set.getEntryCount(), set.getXMin(), set.getXMax(), set.getYMin(), set.getYMax());
        }
    }

    protected void include(int count, float xMin, float xMax, float yMin, float yMax) {
        if (count == 0) {
            return;
        }
        mXMin = Math.min(mXMin, xMin);
        mXMax = Math.max(mXMax, xMax);
        mYMin = Math.min(mYMin, yMin);
        mYMax = Math.max(mYMax, yMax);
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public void addDataSet(T dataSet) {
        if (dataSet == null) {
            return;
        }
        mDataSets.add(dataSet);
        calcMinMax();
    }

    public T getDataSetByHighlight(Highlight highlight) {
        return getDataSetByIndex(highlight.getDataSetIndex());
    }

    public Entry getEntryForHighlight(Highlight highlight) {
        IBarLineScatterCandleBubbleDataSet<? extends Entry> set = getDataSetByHighlight(highlight);
        return set == null ? null : set.getEntryForXValue(highlight.getX(), highlight.getY());
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }
}
