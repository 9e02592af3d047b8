package com.melroria.framework.billing.ui.amb;

/**
 * Holds the class name used as the lazy map key for {@link AmbParentViewModelImpl}.
 */
public final class AmbParentViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This reference keeps the class from being removed or renamed by shrinkers, so the string key
   * below still matches the class.
   */
  static AmbParentViewModelImpl keepFieldType;

  /**
   * Must equal the fully qualified name of AmbParentViewModelImpl, or the lookup misses.
   */
  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.amb.AmbParentViewModelImpl";
}
