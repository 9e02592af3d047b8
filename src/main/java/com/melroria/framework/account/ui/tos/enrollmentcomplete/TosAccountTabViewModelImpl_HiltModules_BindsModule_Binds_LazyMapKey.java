/*
 * Names the BindsModule map key as a class-name string. keepFieldType references
 * TosAccountTabViewModelImpl and is never assigned here.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

public final class TosAccountTabViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static TosAccountTabViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.enrollmentcomplete.TosAccountTabViewModelImpl";
}
