/*
 * Declares the hook through which the injection component fills a RemovePaymentMethodFragment's
 * injected fields.
 */
package com.melroria.framework.billing.ui.payment;

public interface RemovePaymentMethodFragment_GeneratedInjector {
  void injectRemovePaymentMethodFragment(RemovePaymentMethodFragment removePaymentMethodFragment);
}
