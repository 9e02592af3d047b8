/*
 * Same class-name string and typed static field as the BindsModule key holder, used here for the
 * KeyModule entry.
 */
package com.melroria.framework.billing.ui.amb.status;

public final class AmbStatusViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static AmbStatusViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.amb.status.AmbStatusViewModelImpl";
}
