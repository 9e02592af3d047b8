/*
 * Gives the BindsModule map key as the view model's fully qualified class name. keepFieldType
 * holds a typed reference to TosAdditionalServiceTabViewModelImpl and is never assigned here.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

public final class TosAdditionalServiceTabViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static TosAdditionalServiceTabViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.enrollmentcomplete.TosAdditionalServiceTabViewModelImpl";
}
