/*
 * Declares the method through which a Dagger component injects a
 * PaymentExtensionConfirmationFragment.
 */
package com.melroria.framework.billing.ui.payment.extension;

public interface PaymentExtensionConfirmationFragment_GeneratedInjector {
  void injectPaymentExtensionConfirmationFragment(PaymentExtensionConfirmationFragment uiBillingPaymentextensionPaymentExtensionConfirmationFragment);
}
