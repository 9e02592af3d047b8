/*
 * Declares the entry point through which the view component supplies a BillHistoryView with its
 * injected fields.
 */
package com.melroria.framework.billing.ui.history.bill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BillHistoryView_GeneratedInjector {
  void injectBillHistoryView(BillHistoryView billHistoryView);
}
