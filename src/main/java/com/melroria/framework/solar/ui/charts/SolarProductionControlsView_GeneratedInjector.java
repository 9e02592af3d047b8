/*
 * Declares the single method through which injection fills a SolarProductionControlsView's fields.
 */
package com.melroria.framework.solar.ui.charts;

public interface SolarProductionControlsView_GeneratedInjector {
  void injectSolarProductionControlsView( SolarProductionControlsView solarProductionControlsView);
}
