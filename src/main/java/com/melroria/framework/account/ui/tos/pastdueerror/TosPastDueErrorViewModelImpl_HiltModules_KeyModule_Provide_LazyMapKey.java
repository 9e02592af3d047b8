/*
 * Holds the fully qualified class name that keys the KeyModule key-set entry for the past-due view
 * model.
 */
package com.melroria.framework.account.ui.tos.pastdueerror;

public final class TosPastDueErrorViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static TosPastDueErrorViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.pastdueerror.TosPastDueErrorViewModelImpl"; 
}
