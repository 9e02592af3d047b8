/*
 * Declares the one method that injects a RegistrationStepTwoFragment's dependencies.
 */
package com.melroria.framework.login.ui.registration;

public interface RegistrationStepTwoFragment_GeneratedInjector {
  void injectRegistrationStepTwoFragment(RegistrationStepTwoFragment registrationStepTwoFragment);
}
