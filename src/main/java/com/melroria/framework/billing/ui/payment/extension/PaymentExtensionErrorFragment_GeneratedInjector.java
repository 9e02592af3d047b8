/*
 * Declares the method through which a Dagger component injects a PaymentExtensionErrorFragment.
 */
package com.melroria.framework.billing.ui.payment.extension;

public interface PaymentExtensionErrorFragment_GeneratedInjector {
  void injectPaymentExtensionErrorFragment(PaymentExtensionErrorFragment uiBillingPaymentextensionPaymentExtensionErrorFragment);
}
