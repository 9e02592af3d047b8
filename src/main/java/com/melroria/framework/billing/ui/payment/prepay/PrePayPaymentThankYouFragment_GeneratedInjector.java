/*
 * Declares the single method that injects dependencies into a PrePayPaymentThankYouFragment.
 */
package com.melroria.framework.billing.ui.payment.prepay;

public interface PrePayPaymentThankYouFragment_GeneratedInjector {
  void injectPrePayPaymentThankYouFragment(PrePayPaymentThankYouFragment prePayPaymentThankYouFragment);
}
