/*
 * Chart fragment type that adds nothing to its chart library base class.
 */
package com.melroria.framework.solar.ui.charts;

import com.shinobicontrols.charts.ReliantSupportChartFragment;

public class SolarProductionChartFragment extends ReliantSupportChartFragment {
}
