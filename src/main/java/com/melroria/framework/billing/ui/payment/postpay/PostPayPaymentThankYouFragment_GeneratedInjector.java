/*
 * Declares the one method through which a component injects a PostPayPaymentThankYouFragment.
 */
package com.melroria.framework.billing.ui.payment.postpay;

public interface PostPayPaymentThankYouFragment_GeneratedInjector {
  void injectPostPayPaymentThankYouFragment(
      PostPayPaymentThankYouFragment postPayPaymentThankYouFragment);
}
