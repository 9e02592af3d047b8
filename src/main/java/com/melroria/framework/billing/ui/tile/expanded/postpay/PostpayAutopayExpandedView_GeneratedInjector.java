/*
 * Declares a single entry point that fills a given PostpayAutopayExpandedView's fields.
 */
package com.melroria.framework.billing.ui.tile.expanded.postpay;

public interface PostpayAutopayExpandedView_GeneratedInjector {
  void injectPostpayAutopayExpandedView(PostpayAutopayExpandedView postpayAutopayExpandedView);
}
