/*
 * Fills RegistrationStepTwoFragment's registrationManager field from a Provider. create wraps the
 * provider, and injectMembers asks it for an instance and passes that to the static
 * injectRegistrationManager. That method writes the package-private field directly; the annotation
 * names the field.
 */
package com.melroria.framework.login.ui.registration;

import com.melroria.framework.login.managers.RegistrationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class RegistrationStepTwoFragment_MembersInjector implements MembersInjector<RegistrationStepTwoFragment> {
  private final Provider<RegistrationManager> registrationManagerProvider;

  public RegistrationStepTwoFragment_MembersInjector(
      Provider<RegistrationManager> registrationManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
  }

  public static MembersInjector<RegistrationStepTwoFragment> create(
      Provider<RegistrationManager> registrationManagerProvider) {
    return new RegistrationStepTwoFragment_MembersInjector(registrationManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationStepTwoFragment instance) {
    // get() runs on every injection, so whether fragments share one manager depends on how the
    // provider is bound.
    injectRegistrationManager(instance, registrationManagerProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.login.ui.registration.RegistrationStepTwoFragment.registrationManager")
  public static void injectRegistrationManager(RegistrationStepTwoFragment instance,
      RegistrationManager registrationManager) {
    instance.registrationManager = registrationManager;
  }
}
