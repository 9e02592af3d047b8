/*
 * Declares the hook dependency injection uses to fill a PaymentSubmitFragment.
 */
package com.melroria.framework.billing.ui.payment;

public interface PaymentSubmitFragment_GeneratedInjector {
    void injectPaymentSubmitFragment(PaymentSubmitFragment paymentSubmitFragment);
}
