/*
 * Declares the hook through which Hilt injects dependencies into an AmbStatusFragment instance.
 */
package com.melroria.framework.billing.ui.amb.status;

public interface AmbStatusFragment_GeneratedInjector {
  void injectAmbStatusFragment(AmbStatusFragment ambStatusFragment);
}
