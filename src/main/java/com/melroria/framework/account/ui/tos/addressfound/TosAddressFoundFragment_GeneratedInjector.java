/*
 * Declares the one hook the injection component uses to fill in a TosAddressFoundFragment's
 * fields.
 */
package com.melroria.framework.account.ui.tos.addressfound;

public interface TosAddressFoundFragment_GeneratedInjector {
  void injectTosAddressFoundFragment(TosAddressFoundFragment tosAddressFoundFragment);
}
