/*
 * Lets Hilt's component inject a SwapOffersActivity; Hilt_SwapOffersActivity casts the component
 * to this type.
 */
package com.melroria.framework.account.ui.swapoffers.screen;

public interface SwapOffersActivity_GeneratedInjector {
  void injectSwapOffersActivity(SwapOffersActivity swapOffersActivity);
}
