/*
 * Builds BillingNavigationManager objects for Dagger by holding one Provider for each of its five
 * constructor dependencies. create() wraps a set of providers in a new factory. get() pulls a
 * value from every provider in constructor order and hands them to newInstance(). newInstance()
 * does the construction itself, so code that already holds the dependencies can skip the
 * providers.
 */
package com.melroria.framework.billing;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillingNavigationManager_Factory implements Factory<BillingNavigationManager> {
  private final Provider<BaseApplication> appProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<BillingSharedPreferences> billingSharedPreferencesProvider;

  public BillingNavigationManager_Factory(Provider<BaseApplication> appProvider,
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<BillingSharedPreferences> billingSharedPreferencesProvider) {
    this.appProvider = appProvider;
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.billingSharedPreferencesProvider = billingSharedPreferencesProvider;
  }

  @Override
  public BillingNavigationManager get() {
    // Every call asks all five providers again, and nothing is cached here. Whether a dependency
    // is shared or new therefore depends on how each provider is scoped.
    return newInstance(appProvider.get(), eventBusProvider.get(), userSessionProvider.get(), billingManagerProvider.get(), billingSharedPreferencesProvider.get());
  }

  public static BillingNavigationManager_Factory create(Provider<BaseApplication> appProvider,
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<BillingSharedPreferences> billingSharedPreferencesProvider) {
    return new BillingNavigationManager_Factory(appProvider, eventBusProvider, userSessionProvider, billingManagerProvider, billingSharedPreferencesProvider);
  }

  public static BillingNavigationManager newInstance(BaseApplication app, EventBus eventBus,
      UserSession userSession, BillingManager billingManager,
      BillingSharedPreferences billingSharedPreferences) {
    // The argument order must match the BillingNavigationManager constructor exactly, so
    // reordering its parameters means changing this call and get() together.
    return new BillingNavigationManager(app, eventBus, userSession, billingManager, billingSharedPreferences);
  }
}
