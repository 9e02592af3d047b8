/*
 * Holds, as a string, the class name that keys the view model's key-set entry in the lazily keyed
 * map.
 */
package com.melroria.framework.account.ui.billingaddress;

public final class EditBillingAddressViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditBillingAddressViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.billingaddress.EditBillingAddressViewModelImpl";
}
