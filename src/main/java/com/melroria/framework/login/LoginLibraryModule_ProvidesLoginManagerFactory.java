/*
 * Dagger factory that exposes LoginManagerKotlinImpl as LoginManager. get() takes the
 * implementation from its provider, and the module method returns it unchanged. The module marks
 * LoginManager @Singleton, so one shared instance relies on the component caching this factory's
 * result.
 */
package com.melroria.framework.login;

import com.melroria.framework.common.protocols.LoginManager;
import com.melroria.framework.login.managers.LoginManagerKotlinImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginLibraryModule_ProvidesLoginManagerFactory implements Factory<LoginManager> {
  private final LoginLibraryModule module;

  private final Provider<LoginManagerKotlinImpl> loginManagerProvider;

  public LoginLibraryModule_ProvidesLoginManagerFactory(LoginLibraryModule module,
      Provider<LoginManagerKotlinImpl> loginManagerProvider) {
    this.module = module;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public LoginManager get() {
    // Asks the provider and the module on every call, with no caching here.
    return providesLoginManager(module, loginManagerProvider.get());
  }

  public static LoginLibraryModule_ProvidesLoginManagerFactory create(LoginLibraryModule module,
      Provider<LoginManagerKotlinImpl> loginManagerProvider) {
    return new LoginLibraryModule_ProvidesLoginManagerFactory(module, loginManagerProvider);
  }

  public static LoginManager providesLoginManager(LoginLibraryModule instance,
      LoginManagerKotlinImpl loginManager) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginManager(loginManager));
  }
}
