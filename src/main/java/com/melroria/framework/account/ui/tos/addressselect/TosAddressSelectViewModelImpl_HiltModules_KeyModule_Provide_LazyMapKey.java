/*
 * Records the view model's fully qualified class name as a string, beside a static field of that
 * type.
 */
package com.melroria.framework.account.ui.tos.addressselect;

public final class TosAddressSelectViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.addressselect.TosAddressSelectViewModelImpl";

  static TosAddressSelectViewModelImpl keepFieldType;
}
