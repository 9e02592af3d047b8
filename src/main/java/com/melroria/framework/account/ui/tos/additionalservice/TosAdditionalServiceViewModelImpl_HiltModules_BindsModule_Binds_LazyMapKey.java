/*
 * Gives the view model's fully qualified class name as the string key for the binds module's lazy
 * map entry.
 */
package com.melroria.framework.account.ui.tos.additionalservice;

public final class TosAdditionalServiceViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static TosAdditionalServiceViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.additionalservice.TosAdditionalServiceViewModelImpl";
}
