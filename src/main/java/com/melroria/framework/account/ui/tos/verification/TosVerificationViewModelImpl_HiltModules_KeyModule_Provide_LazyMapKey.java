/*
 * Holds the view model's fully qualified class name, used as the lazy map key for the key set
 * entry.
 */
package com.melroria.framework.account.ui.tos.verification;

public final class TosVerificationViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.account.ui.tos.verification.TosVerificationViewModelImpl";

  static TosVerificationViewModelImpl keepFieldType;
}
