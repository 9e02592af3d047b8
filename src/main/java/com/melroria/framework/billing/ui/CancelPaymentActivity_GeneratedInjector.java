/*
 * Hilt injection point through which CancelPaymentActivity receives its billingManager field.
 */
package com.melroria.framework.billing.ui;

public interface CancelPaymentActivity_GeneratedInjector {
  void injectCancelPaymentActivity(CancelPaymentActivity cancelPaymentActivity);
}
