/*
 * Declares the single method through which this fragment receives its injected members from the
 * dependency graph.
 */
package com.melroria.framework.account.ui.tos.businessaddresserror;

public interface TosBusinessAddressErrorFragment_GeneratedInjector {
  void injectTosBusinessAddressErrorFragment(
      TosBusinessAddressErrorFragment tosBusinessAddressErrorFragment);
}
