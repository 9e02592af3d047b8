/*
 * Exposes a PasswordLessLoginServiceImpl under the PasswordLessLoginService interface for
 * injection. get asks its provider for the implementation and passes it, with the module, to the
 * static providesPasswordLessLoginService, which delegates to the module and rejects null.
 */
package com.melroria.framework.login;

import com.melroria.framework.common.protocols.PasswordLessLoginService;
import com.melroria.framework.login.services.PasswordLessLoginServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginLibraryModule_ProvidesPasswordLessLoginServiceFactory implements Factory<PasswordLessLoginService> {
  private final LoginLibraryModule module;

  // Source of the concrete service, read only inside get.
  private final Provider<PasswordLessLoginServiceImpl> passwordLessLoginServiceImplProvider;

  public LoginLibraryModule_ProvidesPasswordLessLoginServiceFactory(LoginLibraryModule module,
      Provider<PasswordLessLoginServiceImpl> passwordLessLoginServiceImplProvider) {
    this.module = module;
    this.passwordLessLoginServiceImplProvider = passwordLessLoginServiceImplProvider;
  }

  @Override
  public PasswordLessLoginService get() {
    // No result is stored, so every call resolves the implementation again and re-runs the module
    // method.
    return providesPasswordLessLoginService(module, passwordLessLoginServiceImplProvider.get());
  }

  public static LoginLibraryModule_ProvidesPasswordLessLoginServiceFactory create(
      LoginLibraryModule module,
      Provider<PasswordLessLoginServiceImpl> passwordLessLoginServiceImplProvider) {
    return new LoginLibraryModule_ProvidesPasswordLessLoginServiceFactory(module, passwordLessLoginServiceImplProvider);
  }

  public static PasswordLessLoginService providesPasswordLessLoginService(
      LoginLibraryModule instance, PasswordLessLoginServiceImpl passwordLessLoginServiceImpl) {
    // Throws NullPointerException if the module returns null, so the interface binding is never
    // satisfied with null.
    return Preconditions.checkNotNullFromProvides(instance.providesPasswordLessLoginService(passwordLessLoginServiceImpl));
  }
}
