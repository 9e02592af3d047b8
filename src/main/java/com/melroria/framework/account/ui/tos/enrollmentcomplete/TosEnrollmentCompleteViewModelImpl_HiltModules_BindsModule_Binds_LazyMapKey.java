/*
 * Names the BindsModule map key as the view model's full class-name string. keepFieldType
 * references TosEnrollmentCompleteViewModelImpl and is never assigned here.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

public final class TosEnrollmentCompleteViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static TosEnrollmentCompleteViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.enrollmentcomplete.TosEnrollmentCompleteViewModelImpl";
}
