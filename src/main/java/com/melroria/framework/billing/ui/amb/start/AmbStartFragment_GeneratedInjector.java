/*
 * Declares the hook through which Hilt injects dependencies into an AmbStartFragment instance.
 */
package com.melroria.framework.billing.ui.amb.start;

public interface AmbStartFragment_GeneratedInjector {
  void injectAmbStartFragment(AmbStartFragment ambStartFragment);
}
