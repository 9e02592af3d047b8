/*
 * Carries the BindsModule entry's lazy class key: the view model's fully qualified name, plus a
 * field of that type.
 */
package com.melroria.framework.login.ui.passwordlesslogin;

public final class PasswordLessLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("rawtypes")
  static PasswordLessLoginViewModel keepFieldType;

  @SuppressWarnings("InvalidLink")
  public static String lazyClassKeyName = "com.melroria.framework.login.ui.passwordlesslogin.PasswordLessLoginViewModel";
}
