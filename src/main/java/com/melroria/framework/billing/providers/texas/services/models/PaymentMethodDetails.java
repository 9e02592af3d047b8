/*
 * Bundles the payment methods available to an account with flags saying whether bank and card
 * payments are allowed. The flags and list are stored as given, with no check that they agree.
 */
package com.melroria.framework.billing.providers.texas.services.models;

import java.util.List;

public class PaymentMethodDetails {
    private boolean isBankPaymentAllowed;
    private boolean isCreditCardPaymentAllowed;
    private List<PaymentMethod> paymentMethods;

    public boolean isBankPaymentAllowed() {
        return isBankPaymentAllowed;
    }

    public boolean isCreditCardPaymentAllowed() {
        return isCreditCardPaymentAllowed;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setBankPaymentAllowed(boolean bankPaymentAllowed) {
        isBankPaymentAllowed = bankPaymentAllowed;
    }

    public void setCreditCardPaymentAllowed(boolean creditCardPaymentAllowed) {
        isCreditCardPaymentAllowed = creditCardPaymentAllowed;
    }

    /**
     * The list is stored by reference, so later changes by the caller show through
     * getPaymentMethods.
     */
    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }
}
