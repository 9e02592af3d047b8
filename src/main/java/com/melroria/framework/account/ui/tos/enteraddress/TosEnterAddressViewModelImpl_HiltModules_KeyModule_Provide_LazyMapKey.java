/*
 * Names TosEnterAddressViewModelImpl as a string for the KeyModule key-set entry, so the entry can
 * be keyed without loading the class.
 */
package com.melroria.framework.account.ui.tos.enteraddress;

public final class TosEnterAddressViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.enteraddress.TosEnterAddressViewModelImpl";

   static TosEnterAddressViewModelImpl keepFieldType;
}
