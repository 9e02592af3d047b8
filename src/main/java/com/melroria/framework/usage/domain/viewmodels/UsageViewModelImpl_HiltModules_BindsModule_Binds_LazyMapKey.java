/*
 * Holds the class-name string keying the BindsModule binding, plus a static field of the view
 * model's type.
 */
package com.melroria.framework.usage.domain.viewmodels;

public final class UsageViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.usage.domain.viewmodels.UsageViewModelImpl";

  static UsageViewModelImpl keepFieldType;
}
