/*
 * Dagger factory that supplies AlertPreferencesService: the concrete AlertPreferencesServiceImpl
 * comes from implProvider, and AccountLibraryModule.providesAlertPreferencesService turns it into
 * the interface binding.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.services.AlertPreferencesService;
import com.melroria.framework.account.services.AlertPreferencesServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AccountLibraryModule_ProvidesAlertPreferencesServiceFactory implements Factory<AlertPreferencesService> {
  private final AccountLibraryModule module;

  /**
   * Queried once per get() call, never in the constructor, so building this factory does not build
   * the service.
   */
  private final Provider<AlertPreferencesServiceImpl> implProvider;

  public AccountLibraryModule_ProvidesAlertPreferencesServiceFactory(AccountLibraryModule module,
      Provider<AlertPreferencesServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AlertPreferencesService get() {
    return providesAlertPreferencesService(module, implProvider.get());
  }

  /**
   * Static creator matching the constructor arguments one to one.
   */
  public static AccountLibraryModule_ProvidesAlertPreferencesServiceFactory create(
      AccountLibraryModule module, Provider<AlertPreferencesServiceImpl> implProvider) {
    return new AccountLibraryModule_ProvidesAlertPreferencesServiceFactory(module, implProvider);
  }

  /**
   * A null result from the module method is rejected with NullPointerException instead of reaching
   * the injected field.
   */
  public static AlertPreferencesService providesAlertPreferencesService(AccountLibraryModule instance,
      AlertPreferencesServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesAlertPreferencesService(impl));
  }
}
