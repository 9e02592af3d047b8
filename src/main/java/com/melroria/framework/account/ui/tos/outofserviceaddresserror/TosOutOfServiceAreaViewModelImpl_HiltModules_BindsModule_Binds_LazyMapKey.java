/*
 * Holds the fully qualified class name that keys the BindsModule map entry for the
 * out-of-service-area view model.
 */
package com.melroria.framework.account.ui.tos.outofserviceaddresserror;

public final class TosOutOfServiceAreaViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static TosOutOfServiceAreaViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.outofserviceaddresserror.TosOutOfServiceAreaViewModelImpl"; 
}
