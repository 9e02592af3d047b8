/*
 * Exposes a PasswordLessLoginManagerImpl as the PasswordLessLoginManager interface for injection.
 * get resolves the implementation from its provider and routes it through the static
 * providesPasswordLessLoginManger, which hands it to the module and checks the module's answer for
 * null.
 */
package com.melroria.framework.login;

import com.melroria.framework.common.protocols.PasswordLessLoginManager;
import com.melroria.framework.login.managers.PasswordLessLoginManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginLibraryModule_ProvidesPasswordLessLoginMangerFactory implements Factory<PasswordLessLoginManager> {
  private final LoginLibraryModule module;

  private final Provider<PasswordLessLoginManagerImpl> passwordLessLoginManagerImplProvider;

  public LoginLibraryModule_ProvidesPasswordLessLoginMangerFactory(LoginLibraryModule module,
      Provider<PasswordLessLoginManagerImpl> passwordLessLoginManagerImplProvider) {
    this.module = module;
    this.passwordLessLoginManagerImplProvider = passwordLessLoginManagerImplProvider;
  }

  @Override
  public PasswordLessLoginManager get() {
    // The implementation comes from its provider on each call. Whether it is the same object each
    // time is decided by that provider, not by this class.
    return providesPasswordLessLoginManger(module, passwordLessLoginManagerImplProvider.get());
  }

  public static LoginLibraryModule_ProvidesPasswordLessLoginMangerFactory create(
      LoginLibraryModule module,
      Provider<PasswordLessLoginManagerImpl> passwordLessLoginManagerImplProvider) {
    return new LoginLibraryModule_ProvidesPasswordLessLoginMangerFactory(module, passwordLessLoginManagerImplProvider);
  }

  public static PasswordLessLoginManager providesPasswordLessLoginManger(LoginLibraryModule instance,
      PasswordLessLoginManagerImpl passwordLessLoginManagerImpl) {
    // A null return from the module surfaces here as a NullPointerException rather than as an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesPasswordLessLoginManger(passwordLessLoginManagerImpl));
  }
}
