/*
 * Holds the lazy class key's name as a string, plus a typed field that keeps SwapViewModelImpl
 * referenced.
 */
package com.melroria.swap.domain.viewmodels;

public final class SwapViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static SwapViewModelImpl keepFieldType;
  public static String lazyClassKeyName = "com.melroria.swap.domain.viewmodels.SwapViewModelImpl";
}
