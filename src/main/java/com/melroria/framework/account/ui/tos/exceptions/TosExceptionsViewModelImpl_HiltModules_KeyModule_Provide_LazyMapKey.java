package com.melroria.framework.account.ui.tos.exceptions;

/**
 * Names the view model's class as a string for KeyModule's lazy map key; keepFieldType refers to
 * the type itself.
 */
public final class TosExceptionsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static TosExceptionsViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.exceptions.TosExceptionsViewModelImpl";
}
