/*
 * Declares the hook that injects dependencies into a RegistrationStepOneFragment.
 */
package com.melroria.framework.login.ui.registration;

public interface RegistrationStepOneFragment_GeneratedInjector {
  void injectRegistrationStepOneFragment(RegistrationStepOneFragment registrationStepOneFragment);
}
