/*
 * Sets CreatePasswordFragment's registrationManager field from a Provider. injectMembers asks the
 * provider for a manager on every call and passes it to the static injectRegistrationManager,
 * which writes the field directly. That write requires the field to stay non-private within this
 * package.
 */
package com.melroria.framework.login.ui.unlock;

import com.melroria.framework.login.managers.RegistrationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class CreatePasswordFragment_MembersInjector implements MembersInjector<CreatePasswordFragment> {
  private final Provider<RegistrationManager> registrationManagerProvider;

  public CreatePasswordFragment_MembersInjector(
      Provider<RegistrationManager> registrationManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
  }

  public static MembersInjector<CreatePasswordFragment> create(
      Provider<RegistrationManager> registrationManagerProvider) {
    return new CreatePasswordFragment_MembersInjector(registrationManagerProvider);
  }

  @Override
  public void injectMembers(CreatePasswordFragment instance) {
    injectRegistrationManager(instance, registrationManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.melroria.framework.login.ui.unlock.CreatePasswordFragment.registrationManager")
  public static void injectRegistrationManager(CreatePasswordFragment instance,
      RegistrationManager registrationManager) {
    instance.registrationManager = registrationManager;
  }
}
