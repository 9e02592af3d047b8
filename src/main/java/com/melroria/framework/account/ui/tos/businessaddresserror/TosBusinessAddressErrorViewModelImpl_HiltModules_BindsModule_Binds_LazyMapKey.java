/*
 * Keeps the string class key for the binds entry, equal to the view model's fully qualified name.
 */
package com.melroria.framework.account.ui.tos.businessaddresserror;

public final class TosBusinessAddressErrorViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =  "com.melroria.framework.account.ui.tos.businessaddresserror.TosBusinessAddressErrorViewModelImpl";

  /**
   * Refers to the view model class by field type only. It holds null and is not assigned here.
   */
  static TosBusinessAddressErrorViewModelImpl keepFieldType = null;
}
