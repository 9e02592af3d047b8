/*
 * Lets a Hilt component inject the fields of BillPostPayNewCustomerPageFragment.
 */
package com.melroria.framework.billing.ui.tab.postpay;

public interface BillPostPayNewCustomerPageFragment_GeneratedInjector {
  void injectBillPostPayNewCustomerPageFragment(BillPostPayNewCustomerPageFragment billPostPayNewCustomerPageFragment);
}
