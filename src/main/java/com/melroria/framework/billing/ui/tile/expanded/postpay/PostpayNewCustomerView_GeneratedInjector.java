/*
 * Declares a single entry point that fills a given PostpayNewCustomerView's fields.
 */
package com.melroria.framework.billing.ui.tile.expanded.postpay;

public interface PostpayNewCustomerView_GeneratedInjector {
  void injectPostpayNewCustomerView(PostpayNewCustomerView postpayNewCustomerView);
}
