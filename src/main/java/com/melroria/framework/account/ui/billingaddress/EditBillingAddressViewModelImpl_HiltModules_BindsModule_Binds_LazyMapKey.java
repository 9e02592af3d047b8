/*
 * Holds, as a string, the class name that keys the view model's binding in the lazily keyed map.
 */
package com.melroria.framework.account.ui.billingaddress;

public final class EditBillingAddressViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditBillingAddressViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.billingaddress.EditBillingAddressViewModelImpl";
}
