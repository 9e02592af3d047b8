/*
 * Lets a Hilt component inject the fields of BillPostPayPageFragment.
 */
package com.melroria.framework.billing.ui.tab.postpay;

public interface BillPostPayPageFragment_GeneratedInjector {
  void injectBillPostPayPageFragment(BillPostPayPageFragment billPostPayPageFragment);
}
