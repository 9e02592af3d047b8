/*
 * Declares one method that takes a PrepayAutopayExpandedView to be injected.
 */
package com.melroria.framework.billing.ui.tile.expanded.prepay;

public interface PrepayAutopayExpandedView_GeneratedInjector {
  void injectPrepayAutopayExpandedView(PrepayAutopayExpandedView prepayAutopayExpandedView);
}
