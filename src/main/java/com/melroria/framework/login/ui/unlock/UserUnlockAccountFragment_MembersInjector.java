/*
 * Fills the registrationManager field of a UserUnlockAccountFragment. injectMembers takes a value
 * from the provider on each call and hands it to the static injectRegistrationManager, which
 * writes the field directly.
 */
package com.melroria.framework.login.ui.unlock;

import com.melroria.framework.login.managers.RegistrationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class UserUnlockAccountFragment_MembersInjector implements MembersInjector<UserUnlockAccountFragment> {
  /**
   * Only the provider is held here, and it is not resolved until injectMembers runs. Which
   * RegistrationManager a fragment receives, shared or new, depends on how this provider is
   * scoped.
   */
  private final Provider<RegistrationManager> registrationManagerProvider;

  public UserUnlockAccountFragment_MembersInjector(
      Provider<RegistrationManager> registrationManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
  }

  public static MembersInjector<UserUnlockAccountFragment> create(
      Provider<RegistrationManager> registrationManagerProvider) {
    return new UserUnlockAccountFragment_MembersInjector(registrationManagerProvider);
  }

  @Override
  public void injectMembers(UserUnlockAccountFragment instance) {
    injectRegistrationManager(instance, registrationManagerProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.login.ui.unlock.UserUnlockAccountFragment.registrationManager")
  public static void injectRegistrationManager(UserUnlockAccountFragment instance,
      RegistrationManager registrationManager) {
    // The field is written from another class, so registrationManager on the fragment must not be
    // private.
    instance.registrationManager = registrationManager;
  }
}
