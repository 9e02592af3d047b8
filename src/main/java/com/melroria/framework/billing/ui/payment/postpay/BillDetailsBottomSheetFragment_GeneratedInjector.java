/*
 * Declares the one method through which a component injects a BillDetailsBottomSheetFragment.
 */
package com.melroria.framework.billing.ui.payment.postpay;

public interface BillDetailsBottomSheetFragment_GeneratedInjector {
  void injectBillDetailsBottomSheetFragment(
      BillDetailsBottomSheetFragment billDetailsBottomSheetFragment);
}
