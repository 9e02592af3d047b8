/*
 * Declares a single entry point that fills a given PostpayExpandedView's fields.
 */
package com.melroria.framework.billing.ui.tile.expanded.postpay;

public interface PostpayExpandedView_GeneratedInjector {
  void injectPostpayExpandedView(PostpayExpandedView postpayExpandedView);
}
