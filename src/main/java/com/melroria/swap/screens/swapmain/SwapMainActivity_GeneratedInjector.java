/*
 * Component-side entry point that performs member injection into a SwapMainActivity.
 */
package com.melroria.swap.screens.swapmain;

public interface SwapMainActivity_GeneratedInjector {
  void injectSwapMainActivity(SwapMainActivity swapMainActivity);
}
