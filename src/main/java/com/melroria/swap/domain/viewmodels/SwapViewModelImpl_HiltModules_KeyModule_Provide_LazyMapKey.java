/*
 * Stores the same class key name for KeyModule's entry, with a typed field that keeps
 * SwapViewModelImpl referenced.
 */
package com.melroria.swap.domain.viewmodels;

public final class SwapViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static SwapViewModelImpl keepFieldType;
  public static String lazyClassKeyName = "com.melroria.swap.domain.viewmodels.SwapViewModelImpl";
}
