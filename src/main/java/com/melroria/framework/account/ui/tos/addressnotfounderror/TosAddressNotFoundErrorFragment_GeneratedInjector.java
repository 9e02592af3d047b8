/*
 * Declares one method through which a component injects dependencies into a
 * TosAddressNotFoundErrorFragment.
 */
package com.melroria.framework.account.ui.tos.addressnotfounderror;

public interface TosAddressNotFoundErrorFragment_GeneratedInjector {
  void injectTosAddressNotFoundErrorFragment(
      TosAddressNotFoundErrorFragment tosAddressNotFoundErrorFragment);
}
