/*
 * Declares the injection hook the dependency graph uses to fill a ForgotPassword activity.
 */
package com.melroria.framework.login.ui.forgotusernamepassword;

public interface ForgotPassword_GeneratedInjector {
  void injectForgotPassword(ForgotPassword forgotPassword);
}
