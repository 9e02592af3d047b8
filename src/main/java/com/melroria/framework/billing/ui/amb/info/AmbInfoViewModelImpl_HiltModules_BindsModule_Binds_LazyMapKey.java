/*
 * Holds the fully qualified view model class name that serves as the string form of the binds
 * entry's lazy map key.
 */
package com.melroria.framework.billing.ui.amb.info;

public final class AmbInfoViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.amb.info.AmbInfoViewModelImpl";

  static AmbInfoViewModelImpl keepFieldType;
}
