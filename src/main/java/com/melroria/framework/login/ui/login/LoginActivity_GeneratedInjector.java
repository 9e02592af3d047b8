/*
 * Declares the one call Hilt_LoginActivity uses to inject a LoginActivity.
 */
package com.melroria.framework.login.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
