/*
 * Declares the one callback through which a start fragment receives its injected members.
 */
package com.melroria.framework.electricvehicle.ui.ev.start;

public interface EvStartFragment_GeneratedInjector {
  void injectEvStartFragment(EvStartFragment evStartFragment);
}
