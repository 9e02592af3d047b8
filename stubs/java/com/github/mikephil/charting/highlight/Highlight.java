// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting.highlight): a selected value,
// its pixel position and the data set (and, in combined data, the data) it belongs to.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

public class Highlight {
    private final float mX;
    private final float mY;
    private final float mXPx;
    private final float mYPx;
    private final int mDataSetIndex;
    private final YAxis.AxisDependency mAxis;
    private int mDataIndex = -1;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        mX = x;
        mY = y;
        mXPx = xPx;
        mYPx = yPx;
        mDataSetIndex = dataSetIndex;
        mAxis = axis;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public float getXPx() {
        return mXPx;
    }

    public float getYPx() {
        return mYPx;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    /** Index into CombinedData.getAllData(); -1 outside combined data. */
    public int getDataIndex() {
        return mDataIndex;
    }

    public void setDataIndex(int dataIndex) {
        mDataIndex = dataIndex;
    }

    public YAxis.AxisDependency getAxis() {
        return mAxis;
    }

    /** Same value of the same data set. */
    public boolean equalTo(Highlight h) {
        return h != null && mDataIndex == h.mDataIndex && mDataSetIndex == h.mDataSetIndex
                && mX == h.mX && mY == h.mY;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + mX + ", y: " + mY + ", dataSetIndex: " + mDataSetIndex + ", dataIndex: " + mDataIndex;
    }
}
