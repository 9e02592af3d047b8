/*
 * Empty class with no fields, methods or behaviour of its own.
 */
package com.melroria.framework.solar.ui.charts;

public class SolarProductionChartView {
}
