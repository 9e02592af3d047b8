/*
 * Declares one method that takes a PrepayLowBalanceExpandedView instance to be injected.
 */
package com.melroria.framework.billing.ui.tile.expanded.prepay;

public interface PrepayLowBalanceExpandedView_GeneratedInjector {
  void injectPrepayLowBalanceExpandedView(PrepayLowBalanceExpandedView prepayLowBalanceExpandedView);
}
