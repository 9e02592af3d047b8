/*
 * Component entry point that fills a change-password activity's injected fields.
 */
package com.melroria.framework.login.ui.changepassword;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
