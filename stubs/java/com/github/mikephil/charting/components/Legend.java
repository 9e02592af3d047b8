// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components): a colour square and
// label for each data set, drawn below the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
