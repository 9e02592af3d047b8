// Stand-in for MPAndroidChart's IndexAxisValueFormatter (com.github.mikephil.charting.formatter):
// labels an axis position by its index.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
    public IndexAxisValueFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value));
    }
}
