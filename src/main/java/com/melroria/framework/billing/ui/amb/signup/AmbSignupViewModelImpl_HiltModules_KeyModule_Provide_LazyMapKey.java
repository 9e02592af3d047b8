/*
 * Holds the fully qualified view model class name that serves as the string form of the key-set
 * entry's lazy map key.
 */
package com.melroria.framework.billing.ui.amb.signup;

public final class AmbSignupViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.amb.signup.AmbSignupViewModelImpl";

  static AmbSignupViewModelImpl keepFieldType;
}
