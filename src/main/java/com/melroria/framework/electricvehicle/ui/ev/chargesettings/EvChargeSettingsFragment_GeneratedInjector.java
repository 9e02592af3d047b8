/*
 * Declares the single entry point a Hilt component uses to fill an EvChargeSettingsFragment's
 * injected members.
 */
package com.melroria.framework.electricvehicle.ui.ev.chargesettings;

public interface EvChargeSettingsFragment_GeneratedInjector {
  void injectEvChargeSettingsFragment(EvChargeSettingsFragment evChargeSettingsFragment);
}
