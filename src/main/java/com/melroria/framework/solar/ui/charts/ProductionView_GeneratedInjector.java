/*
 * Declares the single method through which injection fills a ProductionView's fields.
 */
package com.melroria.framework.solar.ui.charts;

public interface ProductionView_GeneratedInjector {
  void injectProductionView( ProductionView productionView);
}
