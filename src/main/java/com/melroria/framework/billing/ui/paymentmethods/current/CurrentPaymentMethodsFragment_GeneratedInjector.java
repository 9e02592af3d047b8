/*
 * Lets the Hilt component inject fields into the current payment methods fragment.
 */
package com.melroria.framework.billing.ui.paymentmethods.current;

public interface CurrentPaymentMethodsFragment_GeneratedInjector {
  void injectCurrentPaymentMethodsFragment(CurrentPaymentMethodsFragment currentPaymentMethodsFragment);
}
