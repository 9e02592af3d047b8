/*
 * Dagger factory exposing this library's AccountNavigationManager as the common NavigationManager
 * type by passing it to AccountLibraryModule.providesLibraryNavigationManager.
 */
package com.melroria.framework.account;

import com.melroria.framework.common.protocols.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AccountLibraryModule_ProvidesLibraryNavigationManagerFactory implements Factory<NavigationManager> {
  private final AccountLibraryModule module;

  /**
   * AccountNavigationManager lives in this same package, so it needs no import.
   */
  private final Provider<AccountNavigationManager> navigationManagerProvider;

  public AccountLibraryModule_ProvidesLibraryNavigationManagerFactory(AccountLibraryModule module,
      Provider<AccountNavigationManager> navigationManagerProvider) {
    this.module = module;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Resolves the navigation manager lazily and re-runs the module method on every call.
   */
  @Override
  public NavigationManager get() {
    return providesLibraryNavigationManager(module, navigationManagerProvider.get());
  }

  /**
   * Stores the provider without resolving it.
   */
  public static AccountLibraryModule_ProvidesLibraryNavigationManagerFactory create(
      AccountLibraryModule module, Provider<AccountNavigationManager> navigationManagerProvider) {
    return new AccountLibraryModule_ProvidesLibraryNavigationManagerFactory(module, navigationManagerProvider);
  }

  /**
   * Lets code call the module method without a factory; a null return becomes
   * NullPointerException.
   */
  public static NavigationManager providesLibraryNavigationManager(AccountLibraryModule instance,
      AccountNavigationManager navigationManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesLibraryNavigationManager(navigationManager));
  }
}
