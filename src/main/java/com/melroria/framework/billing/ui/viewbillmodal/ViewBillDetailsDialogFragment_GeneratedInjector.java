/*
 * Declares the one callback through which a component injects into a ViewBillDetailsDialogFragment
 * instance.
 */
package com.melroria.framework.billing.ui.viewbillmodal;

public interface ViewBillDetailsDialogFragment_GeneratedInjector {
  void injectViewBillDetailsDialogFragment(
      ViewBillDetailsDialogFragment viewBillDetailsDialogFragment);
}
