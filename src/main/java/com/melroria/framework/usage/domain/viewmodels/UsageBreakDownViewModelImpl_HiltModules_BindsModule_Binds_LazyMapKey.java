/*
 * Holds the class-name string used as the lazy key of the BindsModule binding, plus a static field
 * of the view model's type.
 */
package com.melroria.framework.usage.domain.viewmodels;

public final class UsageBreakDownViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.usage.domain.viewmodels.UsageBreakDownViewModelImpl";

  static UsageBreakDownViewModelImpl keepFieldType;
}
