package com.melroria.framework.solar.ui;

/**
 * Declares the single method through which a SolarWebViewActivity's injectable fields are filled.
 */
public interface SolarWebViewActivity_GeneratedInjector {
  void injectSolarWebViewActivity(SolarWebViewActivity solarWebViewActivity);
}
