/*
 * Holds the string class key used by the binds entry, which is the view model's fully qualified
 * name.
 */
package com.melroria.framework.account.ui.tos.amberror;

public final class TosAmbEnrolledErrorViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =  "com.melroria.framework.account.ui.tos.amberror.TosAmbEnrolledErrorViewModelImpl";

  /**
   * Names the view model class by type only. It stays null and is never written here.
   */
  static TosAmbEnrolledErrorViewModelImpl keepFieldType = null;
}
