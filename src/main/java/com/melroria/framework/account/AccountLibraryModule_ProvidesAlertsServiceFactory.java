/*
 * Dagger factory mapping AlertsServiceImpl to the AlertsService interface: get() obtains the impl
 * from implProvider and passes it to AccountLibraryModule.providesAlertsService.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.services.AlertsService;
import com.melroria.framework.account.services.AlertsServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AccountLibraryModule_ProvidesAlertsServiceFactory implements Factory<AlertsService> {
  private final AccountLibraryModule module;

  private final Provider<AlertsServiceImpl> implProvider;

  public AccountLibraryModule_ProvidesAlertsServiceFactory(AccountLibraryModule module,
      Provider<AlertsServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Runs the provider and the module method on each call; callers that want one shared service
   * rely on scoping applied outside this class.
   */
  @Override
  public AlertsService get() {
    return providesAlertsService(module, implProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static AccountLibraryModule_ProvidesAlertsServiceFactory create(AccountLibraryModule module,
      Provider<AlertsServiceImpl> implProvider) {
    return new AccountLibraryModule_ProvidesAlertsServiceFactory(module, implProvider);
  }

  /**
   * Rejects a null module result with NullPointerException.
   */
  public static AlertsService providesAlertsService(AccountLibraryModule instance,
      AlertsServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesAlertsService(impl));
  }
}
