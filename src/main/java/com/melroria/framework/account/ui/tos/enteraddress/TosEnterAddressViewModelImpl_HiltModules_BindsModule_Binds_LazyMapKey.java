/*
 * Names TosEnterAddressViewModelImpl as a string for the BindsModule map entry, so the entry can
 * be keyed without loading the class.
 */
package com.melroria.framework.account.ui.tos.enteraddress;

public final class TosEnterAddressViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.enteraddress.TosEnterAddressViewModelImpl";

   static TosEnterAddressViewModelImpl keepFieldType;
}
