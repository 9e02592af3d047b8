/*
 * Declares the hook that Hilt_EVChargingStationsActivity calls on its component to inject itself.
 */
package com.melroria.framework.electricvehicle.ui.chargingstations;

public interface EVChargingStationsActivity_GeneratedInjector {
  void injectEVChargingStationsActivity(EVChargingStationsActivity eVChargingStationsActivity);
}
