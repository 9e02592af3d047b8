/*
 * Declares one method that injects dependencies into a PasswordValidationView.
 */
package com.melroria.framework.common.ui.account;

public interface PasswordValidationView_GeneratedInjector {
  void injectPasswordValidationView(PasswordValidationView passwordValidationView);
}
