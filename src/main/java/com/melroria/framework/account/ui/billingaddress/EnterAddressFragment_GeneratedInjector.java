/*
 * The hook a component implements to inject an EnterAddressFragment's fields.
 */
package com.melroria.framework.account.ui.billingaddress;

public interface EnterAddressFragment_GeneratedInjector {
  void injectEnterAddressFragment(EnterAddressFragment enterAddressFragment);
}
