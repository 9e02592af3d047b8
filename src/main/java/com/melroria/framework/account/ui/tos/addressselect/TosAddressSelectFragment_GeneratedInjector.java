/*
 * Declares one method through which a component injects a TosAddressSelectFragment.
 */
package com.melroria.framework.account.ui.tos.addressselect;

public interface TosAddressSelectFragment_GeneratedInjector {
  void injectTosAddressSelectFragment(TosAddressSelectFragment tosAddressSelectFragment);
}
