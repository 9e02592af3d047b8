/*
 * Declares the hook that injects dependencies into a RegistrationStepFiveFragment.
 */
package com.melroria.framework.login.ui.registration;

public interface RegistrationStepFiveFragment_GeneratedInjector {
  void injectRegistrationStepFiveFragment(RegistrationStepFiveFragment registrationStepFiveFragment);
}
