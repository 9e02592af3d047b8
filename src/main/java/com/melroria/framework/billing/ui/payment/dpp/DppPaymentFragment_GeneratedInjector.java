/*
 * Declares the one method through which a DppPaymentFragment instance receives its injected
 * dependencies.
 */
package com.melroria.framework.billing.ui.payment.dpp;

public interface DppPaymentFragment_GeneratedInjector {
  void injectDppPaymentFragment(DppPaymentFragment dppPaymentFragment);
}
