package com.melroria.framework.account.ui.tos.selectdates;

/**
 * Same class name as the binds key, so both maps line up on one entry.
 */
public final class TosSelectDatesViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so the class named below survives shrinking.
  static TosSelectDatesViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.selectdates.TosSelectDatesViewModelImpl";
}
