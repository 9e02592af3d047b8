// Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting.data): bars with an optional
// border.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private int mBarBorderColor = Color.BLACK;
    private float mBarBorderWidth = 0f;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
        // A selected bar is shaded with translucent black unless another colour is set.
        setHighLightColor(Color.argb(120, 0, 0, 0));
    }

    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }

    /** Border width in dp; 0 draws no border. */
    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    public void setBarBorderWidth(float width) {
        mBarBorderWidth = width;
    }
}
