/*
 * Lets a Hilt component inject the fields of BillTabFragment.
 */
package com.melroria.framework.billing.ui.tab;

public interface BillTabFragment_GeneratedInjector {
  void injectBillTabFragment(BillTabFragment billTabFragment);
}
