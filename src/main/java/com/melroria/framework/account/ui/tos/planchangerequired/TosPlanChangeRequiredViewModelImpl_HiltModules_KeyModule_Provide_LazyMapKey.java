/*
 * Records, as a string, the fully qualified class name that keys the KeyModule.provide map entry.
 */
package com.melroria.framework.account.ui.tos.planchangerequired;

public final class TosPlanChangeRequiredViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static TosPlanChangeRequiredViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.planchangerequired.TosPlanChangeRequiredViewModelImpl";
}
