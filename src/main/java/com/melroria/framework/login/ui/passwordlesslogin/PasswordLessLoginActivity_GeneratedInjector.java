/*
 * Declares the one callback a Hilt component implements to inject a PasswordLessLoginActivity.
 */
package com.melroria.framework.login.ui.passwordlesslogin;

public interface PasswordLessLoginActivity_GeneratedInjector {
  void injectPasswordLessLoginActivity(PasswordLessLoginActivity passwordLessLoginActivity);
}
