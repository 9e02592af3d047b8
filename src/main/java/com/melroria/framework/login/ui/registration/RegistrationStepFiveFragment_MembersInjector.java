/*
 * Supplies a RegistrationStepFiveFragment with its RegistrationManager through Dagger's
 * MembersInjector contract. create wraps a provider, and injectMembers asks that provider for an
 * instance on each call. injectRegistrationManager then writes the instance straight into the
 * fragment's package-visible field.
 */
package com.melroria.framework.login.ui.registration;

import com.melroria.framework.login.managers.RegistrationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class RegistrationStepFiveFragment_MembersInjector implements MembersInjector<RegistrationStepFiveFragment> {
  private final Provider<RegistrationManager> registrationManagerProvider;

  public RegistrationStepFiveFragment_MembersInjector(
      Provider<RegistrationManager> registrationManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
  }

  public static MembersInjector<RegistrationStepFiveFragment> create(
      Provider<RegistrationManager> registrationManagerProvider) {
    return new RegistrationStepFiveFragment_MembersInjector(registrationManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationStepFiveFragment instance) {
    injectRegistrationManager(instance, registrationManagerProvider.get());
  }

  /**
   * Static, so the field can be set directly without an injector instance; the annotation names
   * the exact field being written.
   */
  @InjectedFieldSignature("com.melroria.framework.login.ui.registration.RegistrationStepFiveFragment.registrationManager")
  public static void injectRegistrationManager(RegistrationStepFiveFragment instance,
      RegistrationManager registrationManager) {
    instance.registrationManager = registrationManager;
  }
}
