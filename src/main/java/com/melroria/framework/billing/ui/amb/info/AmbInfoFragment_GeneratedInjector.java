/*
 * Declares the one method that fills in an AmbInfoFragment's dependencies.
 */
package com.melroria.framework.billing.ui.amb.info;

public interface AmbInfoFragment_GeneratedInjector {
  void injectAmbInfoFragment(AmbInfoFragment ambInfoFragment);
}
