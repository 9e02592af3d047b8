/*
 * Declares the entry point through which the view component supplies a PaymentHistoryView with its
 * injected fields.
 */
package com.melroria.framework.billing.ui.history.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PaymentHistoryView_GeneratedInjector {
  void injectPaymentHistoryView(PaymentHistoryView paymentHistoryView);
}
