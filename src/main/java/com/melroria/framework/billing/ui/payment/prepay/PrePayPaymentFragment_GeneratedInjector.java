/*
 * Declares the single method that injects dependencies into a PrePayPaymentFragment.
 */
package com.melroria.framework.billing.ui.payment.prepay;

public interface PrePayPaymentFragment_GeneratedInjector {
  void injectPrePayPaymentFragment(PrePayPaymentFragment prePayPaymentFragment);
}
