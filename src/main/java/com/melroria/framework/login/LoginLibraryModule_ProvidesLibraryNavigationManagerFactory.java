/*
 * Dagger factory for the login library's NavigationManager set element. get() resolves a
 * LoginNavigationManager, and the module returns it unchanged under the NavigationManager type.
 */
package com.melroria.framework.login;

import com.melroria.framework.common.protocols.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginLibraryModule_ProvidesLibraryNavigationManagerFactory implements Factory<NavigationManager> {
  private final LoginLibraryModule module;

  private final Provider<LoginNavigationManager> navigationManagerProvider;

  public LoginLibraryModule_ProvidesLibraryNavigationManagerFactory(LoginLibraryModule module,
      Provider<LoginNavigationManager> navigationManagerProvider) {
    this.module = module;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public NavigationManager get() {
    // Returns the same object the provider gave, so its identity is whatever
    // LoginNavigationManager's own binding yields.
    return providesLibraryNavigationManager(module, navigationManagerProvider.get());
  }

  public static LoginLibraryModule_ProvidesLibraryNavigationManagerFactory create(
      LoginLibraryModule module, Provider<LoginNavigationManager> navigationManagerProvider) {
    return new LoginLibraryModule_ProvidesLibraryNavigationManagerFactory(module, navigationManagerProvider);
  }

  public static NavigationManager providesLibraryNavigationManager(LoginLibraryModule instance,
      LoginNavigationManager navigationManager) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLibraryNavigationManager(navigationManager));
  }
}
