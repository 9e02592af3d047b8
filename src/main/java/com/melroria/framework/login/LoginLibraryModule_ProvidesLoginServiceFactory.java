/*
 * Dagger factory binding ReliantLoginServiceImpl to LoginService, the type that
 * LoginLibraryComponent.loginService() returns. get() forwards the implementation from its
 * provider through the module method unchanged.
 */
package com.melroria.framework.login;

import com.melroria.framework.common.protocols.LoginService;
import com.melroria.framework.login.services.ReliantLoginServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginLibraryModule_ProvidesLoginServiceFactory implements Factory<LoginService> {
  private final LoginLibraryModule module;

  private final Provider<ReliantLoginServiceImpl> implProvider;

  public LoginLibraryModule_ProvidesLoginServiceFactory(LoginLibraryModule module,
      Provider<ReliantLoginServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LoginService get() {
    // No scope applies, so each call yields whatever implProvider returns at that moment.
    return providesLoginService(module, implProvider.get());
  }

  public static LoginLibraryModule_ProvidesLoginServiceFactory create(LoginLibraryModule module,
      Provider<ReliantLoginServiceImpl> implProvider) {
    return new LoginLibraryModule_ProvidesLoginServiceFactory(module, implProvider);
  }

  public static LoginService providesLoginService(LoginLibraryModule instance,
      ReliantLoginServiceImpl impl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginService(impl));
  }
}
