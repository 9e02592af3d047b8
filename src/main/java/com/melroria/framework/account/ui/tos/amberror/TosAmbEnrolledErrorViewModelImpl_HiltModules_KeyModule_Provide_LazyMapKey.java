/*
 * Holds the string class key for the key-set entry; it matches the binds entry's key exactly.
 */
package com.melroria.framework.account.ui.tos.amberror;

public final class TosAmbEnrolledErrorViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =  "com.melroria.framework.account.ui.tos.amberror.TosAmbEnrolledErrorViewModelImpl";

  /**
   * A typed, always-null reference to the view model class that sits beside the string key.
   */
  static TosAmbEnrolledErrorViewModelImpl keepFieldType = null;
}
