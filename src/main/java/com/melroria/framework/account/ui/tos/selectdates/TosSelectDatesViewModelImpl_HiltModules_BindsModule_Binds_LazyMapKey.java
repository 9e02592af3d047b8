package com.melroria.framework.account.ui.tos.selectdates;

/**
 * Gives the lazy key its class name as a string, so the class isn't loaded until needed.
 */
public final class TosSelectDatesViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so the class named below survives shrinking.
  static TosSelectDatesViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.selectdates.TosSelectDatesViewModelImpl";
}
