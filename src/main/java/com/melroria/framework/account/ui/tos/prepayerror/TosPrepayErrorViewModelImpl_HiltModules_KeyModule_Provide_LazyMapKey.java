/*
 * Records, as a string, the fully qualified class name that keys the KeyModule.provide map entry.
 */
package com.melroria.framework.account.ui.tos.prepayerror;

public final class TosPrepayErrorViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static TosPrepayErrorViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.prepayerror.TosPrepayErrorViewModelImpl";
}
