/*
 * Pairs the BindsModule map key's class name, as a string, with a static field of the view model's
 * type.
 */
package com.melroria.framework.billing.ui.amb.start;

public final class AmbStartViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static AmbStartViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.amb.start.AmbStartViewModelImpl";
}
