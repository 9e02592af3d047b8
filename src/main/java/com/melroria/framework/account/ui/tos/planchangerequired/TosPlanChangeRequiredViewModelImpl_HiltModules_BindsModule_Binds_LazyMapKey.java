/*
 * Records, as a string, the fully qualified class name that keys the BindsModule.binds map entry.
 */
package com.melroria.framework.account.ui.tos.planchangerequired;

public final class TosPlanChangeRequiredViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static TosPlanChangeRequiredViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.planchangerequired.TosPlanChangeRequiredViewModelImpl";
}
