/*
 * Declares the one callback a Hilt component implements to inject a RegistrationActivity.
 */
package com.melroria.framework.login.ui.registration;

public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
