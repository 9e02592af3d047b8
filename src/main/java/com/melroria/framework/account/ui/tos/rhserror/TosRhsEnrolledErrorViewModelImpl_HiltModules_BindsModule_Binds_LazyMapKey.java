/*
 * Records, as a string, the fully qualified class name that keys the BindsModule.binds map entry.
 */
package com.melroria.framework.account.ui.tos.rhserror;

public final class TosRhsEnrolledErrorViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static TosRhsEnrolledErrorViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.rhserror.TosRhsEnrolledErrorViewModelImpl";
}
