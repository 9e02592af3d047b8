/*
 * Declares a single method that takes a PrepaySubjectToDisconnectionExpandedView instance to be
 * injected.
 */
package com.melroria.framework.billing.ui.tile.expanded.prepay;

public interface PrepaySubjectToDisconnectionExpandedView_GeneratedInjector {
  void injectPrepaySubjectToDisconnectionExpandedView(
      PrepaySubjectToDisconnectionExpandedView prepaySubjectToDisconnectionExpandedView);
}
