package com.melroria.framework.billing.ui.amb;

/**
 * Holds the class name used as the lazy map key for {@link AmbParentViewModelImpl}.
 */
public final class AmbParentViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the class from being removed or renamed, so the key string below stays valid.
   */
  static AmbParentViewModelImpl keepFieldType;

  /**
   * Must match the class's fully qualified name.
   */
  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.amb.AmbParentViewModelImpl";
}
