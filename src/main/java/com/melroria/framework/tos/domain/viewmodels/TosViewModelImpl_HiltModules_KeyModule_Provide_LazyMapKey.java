package com.melroria.framework.tos.domain.viewmodels;

/**
 * Holds the lazy class key name; the typed field keeps the view model class referenced.
 */
public final class TosViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static TosViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl";
}
