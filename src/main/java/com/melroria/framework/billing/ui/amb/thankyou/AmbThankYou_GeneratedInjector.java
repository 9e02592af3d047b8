/*
 * Declares the hook through which Hilt injects dependencies into an AmbThankYou instance.
 */
package com.melroria.framework.billing.ui.amb.thankyou;

public interface AmbThankYou_GeneratedInjector {
  void injectAmbThankYou(AmbThankYou ambThankYou);
}
