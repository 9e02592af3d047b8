/*
 * Binds RegistrationManagerImpl to the RegistrationManager interface for injection. get resolves
 * the implementation from implProvider, and the static providesRegistrationManager hands it to the
 * module, throwing if the module returns null.
 */
package com.melroria.framework.login;

import com.melroria.framework.login.managers.RegistrationManager;
import com.melroria.framework.login.managers.RegistrationManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginLibraryModule_ProvidesRegistrationManagerFactory implements Factory<RegistrationManager> {
  private final LoginLibraryModule module;

  private final Provider<RegistrationManagerImpl> implProvider;

  public LoginLibraryModule_ProvidesRegistrationManagerFactory(LoginLibraryModule module,
      Provider<RegistrationManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RegistrationManager get() {
    // Nothing is cached here: each call fetches the implementation and calls the module again.
    return providesRegistrationManager(module, implProvider.get());
  }

  public static LoginLibraryModule_ProvidesRegistrationManagerFactory create(
      LoginLibraryModule module, Provider<RegistrationManagerImpl> implProvider) {
    return new LoginLibraryModule_ProvidesRegistrationManagerFactory(module, implProvider);
  }

  public static RegistrationManager providesRegistrationManager(LoginLibraryModule instance,
      RegistrationManagerImpl impl) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so this method
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRegistrationManager(impl));
  }
}
