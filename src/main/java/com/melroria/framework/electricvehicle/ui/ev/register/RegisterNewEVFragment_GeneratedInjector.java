/*
 * Declares the single entry point a Hilt component uses to fill a RegisterNewEVFragment's injected
 * members.
 */
package com.melroria.framework.electricvehicle.ui.ev.register;

public interface RegisterNewEVFragment_GeneratedInjector {
  void injectRegisterNewEVFragment(RegisterNewEVFragment registerNewEVFragment);
}
