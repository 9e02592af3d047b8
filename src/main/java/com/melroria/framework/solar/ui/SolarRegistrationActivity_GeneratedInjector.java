package com.melroria.framework.solar.ui;

/**
 * Declares the single method through which a SolarRegistrationActivity's injectable fields are
 * filled.
 */
public interface SolarRegistrationActivity_GeneratedInjector {
  void injectSolarRegistrationActivity(SolarRegistrationActivity solarRegistrationActivity);
}
