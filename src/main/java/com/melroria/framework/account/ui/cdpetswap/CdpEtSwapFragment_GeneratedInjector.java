/*
 * The hook a component implements to inject a CdpEtSwapFragment's fields.
 */
package com.melroria.framework.account.ui.cdpetswap;

public interface CdpEtSwapFragment_GeneratedInjector {
  void injectCdpEtSwapFragment(CdpEtSwapFragment cdpEtSwapFragment);
}
