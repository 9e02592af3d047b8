/*
 * Stores the string class key for the key-set entry, identical to the one used by the binds entry.
 */
package com.melroria.framework.account.ui.tos.businessaddresserror;

public final class TosBusinessAddressErrorViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =  "com.melroria.framework.account.ui.tos.businessaddresserror.TosBusinessAddressErrorViewModelImpl";

  /**
   * A null reference typed as the view model class, held beside the string key and never set here.
   */
  static TosBusinessAddressErrorViewModelImpl keepFieldType = null;
}
