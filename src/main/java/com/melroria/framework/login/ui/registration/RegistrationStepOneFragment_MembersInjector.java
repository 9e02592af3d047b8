/*
 * Supplies a RegistrationStepOneFragment with its RegistrationManager through Dagger's
 * MembersInjector contract. create wraps a provider, and injectMembers asks that provider for an
 * instance on each call. injectRegistrationManager then writes the instance straight into the
 * fragment's package-visible field.
 */
package com.melroria.framework.login.ui.registration;

import com.melroria.framework.login.managers.RegistrationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class RegistrationStepOneFragment_MembersInjector implements MembersInjector<RegistrationStepOneFragment> {
  private final Provider<RegistrationManager> registrationManagerProvider;

  public RegistrationStepOneFragment_MembersInjector(
      Provider<RegistrationManager> registrationManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
  }

  public static MembersInjector<RegistrationStepOneFragment> create(
      Provider<RegistrationManager> registrationManagerProvider) {
    return new RegistrationStepOneFragment_MembersInjector(registrationManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationStepOneFragment instance) {
    injectRegistrationManager(instance, registrationManagerProvider.get());
  }

  /**
   * Static, so the field can be set directly without an injector instance; the annotation names
   * the exact field being written.
   */
  @InjectedFieldSignature("com.melroria.framework.login.ui.registration.RegistrationStepOneFragment.registrationManager")
  public static void injectRegistrationManager(RegistrationStepOneFragment instance,
      RegistrationManager registrationManager) {
    instance.registrationManager = registrationManager;
  }
}
