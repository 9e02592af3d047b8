/*
 * Names the KeyModule map key as a string that matches the BindsModule key. keepFieldType
 * references the view model type and is never assigned here.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

public final class TosAccountTabViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static TosAccountTabViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.enrollmentcomplete.TosAccountTabViewModelImpl";
}
