/*
 * Declares the method the component calls to inject a TosEnterAddressFragment's fields.
 */
package com.melroria.framework.account.ui.tos.enteraddress;

public interface TosEnterAddressFragment_GeneratedInjector {
  void injectTosEnterAddressFragment(TosEnterAddressFragment tosEnterAddressFragment);
}
