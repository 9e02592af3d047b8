/*
 * Records, as a string, the fully qualified class name that keys the KeyModule.provide map entry.
 */
package com.melroria.framework.account.ui.tos.rhserror;

public final class TosRhsEnrolledErrorViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static TosRhsEnrolledErrorViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.rhserror.TosRhsEnrolledErrorViewModelImpl";
}
