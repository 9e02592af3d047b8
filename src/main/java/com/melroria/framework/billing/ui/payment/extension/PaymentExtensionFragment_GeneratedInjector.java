/*
 * Declares the method through which a Dagger component injects a PaymentExtensionFragment.
 */
package com.melroria.framework.billing.ui.payment.extension;

public interface PaymentExtensionFragment_GeneratedInjector {
  void injectPaymentExtensionFragment(PaymentExtensionFragment uiBillingPaymentextensionPaymentExtensionFragment);
}
