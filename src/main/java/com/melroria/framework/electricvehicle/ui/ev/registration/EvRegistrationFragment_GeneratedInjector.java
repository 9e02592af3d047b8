/*
 * Declares the one callback through which a registration fragment receives its injected members.
 */
package com.melroria.framework.electricvehicle.ui.ev.registration;

public interface EvRegistrationFragment_GeneratedInjector {
  void injectEvRegistrationFragment(EvRegistrationFragment evRegistrationFragment);
}
