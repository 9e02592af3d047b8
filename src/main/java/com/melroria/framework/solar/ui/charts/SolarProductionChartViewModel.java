/*
 * Final, empty class that cannot be subclassed and holds no state.
 */
package com.melroria.framework.solar.ui.charts;

public final class SolarProductionChartViewModel {
}
