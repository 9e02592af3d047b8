package com.melroria.framework.billing.ui.amb;

/**
 * Holds the class name used as the lazy map key for {@link AmbViewModelImpl}.
 */
public final class AmbViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the class from being stripped or renamed.
   */
  static AmbViewModelImpl keepFieldType;

  /**
   * Must match the class's fully qualified name.
   */
  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.amb.AmbViewModelImpl";
}
