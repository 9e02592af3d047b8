/*
 * Declares the hook Hilt uses to inject the non-commodity fragment's dependencies.
 */
package com.melroria.framework.account.ui.tos.noncommodity;

public interface TosNonCommodityFragment_GeneratedInjector {
  void injectTosNonCommodityFragment(TosNonCommodityFragment tosNonCommodityFragment);
}
