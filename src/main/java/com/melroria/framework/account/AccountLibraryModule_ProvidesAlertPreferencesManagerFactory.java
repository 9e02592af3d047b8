/*
 * Dagger factory for AlertPreferencesManager: get() asks implProvider for an
 * AlertPreferencesManagerImpl, then passes it to
 * AccountLibraryModule.providesAlertPreferencesManager, whose result is null-checked before being
 * returned.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.managers.AlertPreferencesManager;
import com.melroria.framework.account.managers.AlertPreferencesManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AccountLibraryModule_ProvidesAlertPreferencesManagerFactory implements Factory<AlertPreferencesManager> {
  private final AccountLibraryModule module;

  /**
   * Resolved lazily inside get().
   */
  private final Provider<AlertPreferencesManagerImpl> implProvider;

  public AccountLibraryModule_ProvidesAlertPreferencesManagerFactory(AccountLibraryModule module,
      Provider<AlertPreferencesManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * No memoization here, so two calls run the module method twice; any single shared instance has
   * to come from how this factory or implProvider is wrapped.
   */
  @Override
  public AlertPreferencesManager get() {
    return providesAlertPreferencesManager(module, implProvider.get());
  }

  public static AccountLibraryModule_ProvidesAlertPreferencesManagerFactory create(
      AccountLibraryModule module, Provider<AlertPreferencesManagerImpl> implProvider) {
    return new AccountLibraryModule_ProvidesAlertPreferencesManagerFactory(module, implProvider);
  }

  /**
   * NullPointerException if the module hands back null.
   */
  public static AlertPreferencesManager providesAlertPreferencesManager(AccountLibraryModule instance,
      AlertPreferencesManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesAlertPreferencesManager(impl));
  }
}
