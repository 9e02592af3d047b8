/*
 * Declares the single entry point a Hilt component uses to fill an EvDashboardFragment's injected
 * members.
 */
package com.melroria.framework.electricvehicle.ui.ev.dashboard;

public interface EvDashboardFragment_GeneratedInjector {
  void injectEvDashboardFragment(EvDashboardFragment evDashboardFragment);
}
