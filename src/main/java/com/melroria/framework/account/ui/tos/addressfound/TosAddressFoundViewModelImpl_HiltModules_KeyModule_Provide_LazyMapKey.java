/*
 * Gives the view model's fully qualified class name as the string key for the key module's lazy
 * map entry.
 */
package com.melroria.framework.account.ui.tos.addressfound;

public final class TosAddressFoundViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static TosAddressFoundViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.addressfound.TosAddressFoundViewModelImpl";
}
