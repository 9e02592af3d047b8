/*
 * Hilt injection entry point for a BillPrePayPageFragment.
 */
package com.melroria.framework.billing.ui.tab.prepay;

public interface BillPrePayPageFragment_GeneratedInjector {
  void injectBillPrePayPageFragment(BillPrePayPageFragment billPrePayPageFragment);
}
