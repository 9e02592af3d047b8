package com.melroria.framework.billing.ui.amb;

/**
 * Holds the class name used as the lazy map key for {@link AmbViewModelImpl}.
 */
public final class AmbViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the class from being stripped or renamed, so the name below resolves.
   */
  static AmbViewModelImpl keepFieldType;

  /**
   * Must equal the class's fully qualified name.
   */
  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.amb.AmbViewModelImpl";
}
