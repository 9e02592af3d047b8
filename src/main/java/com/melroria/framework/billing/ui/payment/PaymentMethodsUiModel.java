/*
 * Bundles the sorted payment methods with flags saying whether bank and card payments are
 * permitted; payment as a whole counts as allowed when either flag is set.
 */
package com.melroria.framework.billing.ui.payment;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsUiModel {

  private final boolean isBankPaymentAllowed;
  private final boolean isCreditCardPaymentAllowed;
  private final List<PaymentMethodUiModel> paymentMethods;

  public PaymentMethodsUiModel(
      boolean isBankPaymentAllowed,
      boolean isCreditCardPaymentAllowed,
      List<PaymentMethodUiModel> paymentMethods
  ) {
    this.isBankPaymentAllowed = isBankPaymentAllowed;
    this.isCreditCardPaymentAllowed = isCreditCardPaymentAllowed;
    this.paymentMethods = paymentMethods;

  }

  public boolean isPaymentAllowed() {
    return isBankPaymentAllowed || isCreditCardPaymentAllowed;
  }

  public boolean isBankPaymentAllowed() {
    return isBankPaymentAllowed;
  }

  public boolean isCreditCardPaymentAllowed() {
    return isCreditCardPaymentAllowed;
  }

  public List<PaymentMethodUiModel> getPaymentMethods() {
    // Returns a fresh ArrayList on each call, so callers can reorder or clear their copy without
    // touching the held list, though the method objects inside are shared.
    return new ArrayList<>(paymentMethods);
  }
}
