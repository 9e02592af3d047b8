/*
 * Same class-name string and typed static field as the BindsModule key holder, here for the
 * KeyModule entry.
 */
package com.melroria.framework.billing.ui.amb.start;

public final class AmbStartViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static AmbStartViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.amb.start.AmbStartViewModelImpl";
}
