/*
 * Gives the KeyModule map key as the same class-name string that BindsModule uses. keepFieldType
 * references the view model type and is never assigned here.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

public final class TosAdditionalServiceTabViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static TosAdditionalServiceTabViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.enrollmentcomplete.TosAdditionalServiceTabViewModelImpl";
}
