/*
 * Declares one method that takes a PrepayExpandedView to be injected.
 */
package com.melroria.framework.billing.ui.tile.expanded.prepay;

public interface PrepayExpandedView_GeneratedInjector {
  void injectPrepayExpandedView(PrepayExpandedView prepayExpandedView);
}
