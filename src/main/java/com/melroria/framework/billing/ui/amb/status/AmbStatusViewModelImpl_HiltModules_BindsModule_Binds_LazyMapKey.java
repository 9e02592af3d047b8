/*
 * Pairs the BindsModule map key's class name, as a string, with a static field typed as the status
 * view model.
 */
package com.melroria.framework.billing.ui.amb.status;

public final class AmbStatusViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static AmbStatusViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.amb.status.AmbStatusViewModelImpl";
}
