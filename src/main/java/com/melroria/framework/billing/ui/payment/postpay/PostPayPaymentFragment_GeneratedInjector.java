/*
 * Declares the one method through which a component injects a PostPayPaymentFragment.
 */
package com.melroria.framework.billing.ui.payment.postpay;

public interface PostPayPaymentFragment_GeneratedInjector {
  void injectPostPayPaymentFragment(PostPayPaymentFragment postPayPaymentFragment);
}
