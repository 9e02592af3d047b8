/*
 * Builds AccountNavigationManager from six providers, one for each constructor argument. create()
 * and the constructor only store the providers. get() resolves each provider and passes the
 * results to newInstance, which calls the injected constructor, so every get() call constructs a
 * new manager.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.features.paymentlocations.services.PaymentLocationsDatabase;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountNavigationManager_Factory implements Factory<AccountNavigationManager> {
  // None of these six providers is resolved until get(), so creating the factory does not touch
  // the application, bus, session, database, config or manager.
  private final Provider<BaseApplication> appProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PaymentLocationsDatabase> paymentLocationsDatabaseProvider;

  private final Provider<AccountLibraryConfig> configProvider;

  private final Provider<AccountServicesManager> accountManagerProvider;

  public AccountNavigationManager_Factory(Provider<BaseApplication> appProvider,
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider,
      Provider<PaymentLocationsDatabase> paymentLocationsDatabaseProvider,
      Provider<AccountLibraryConfig> configProvider,
      Provider<AccountServicesManager> accountManagerProvider) {
    this.appProvider = appProvider;
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
    this.paymentLocationsDatabaseProvider = paymentLocationsDatabaseProvider;
    this.configProvider = configProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountNavigationManager get() {
    // Arguments are evaluated left to right: app, eventBus, userSession, paymentLocationsDatabase,
    // config, then accountManager. This order must match the constructor's parameter order, and
    // the distinct parameter types enforce that at compile time.
    return newInstance(appProvider.get(), eventBusProvider.get(), userSessionProvider.get(), paymentLocationsDatabaseProvider.get(), configProvider.get(), accountManagerProvider.get());
  }

  public static AccountNavigationManager_Factory create(
      Provider<BaseApplication> appProvider, Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PaymentLocationsDatabase> paymentLocationsDatabaseProvider,
      Provider<AccountLibraryConfig> configProvider,
      Provider<AccountServicesManager> accountManagerProvider) {
    return new AccountNavigationManager_Factory(appProvider, eventBusProvider, userSessionProvider, paymentLocationsDatabaseProvider, configProvider, accountManagerProvider);
  }

  public static AccountNavigationManager newInstance(BaseApplication app, EventBus eventBus,
      UserSession userSession, PaymentLocationsDatabase paymentLocationsDatabase,
      AccountLibraryConfig config, AccountServicesManager accountManager) {
    // newInstance is in the same package as AccountNavigationManager, which is what lets it call
    // that class's package-private constructor.
    return new AccountNavigationManager(app, eventBus, userSession, paymentLocationsDatabase, config, accountManager);
  }
}
