/*
 * Builds AccountServicesManagerImpl objects for Dagger from seven dependency providers. The
 * constructor or create() only stores the providers. Each call to get() asks every provider for a
 * value, in the order phone, account, alerts, event bus, cache, shared preferences and login, and
 * passes them to newInstance, which calls the manager's constructor. Every get() therefore builds
 * a new manager. Whether the dependencies inside it are shared depends on how each provider is
 * bound.
 */
package com.melroria.framework.account.managers;

import com.melroria.framework.account.services.AccountService;
import com.melroria.framework.account.services.AlertsService;
import com.melroria.framework.account.services.PhoneService;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.protocols.LoginService;
import com.melroria.framework.common.protocols.SharedCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountServicesManagerImpl_Factory implements Factory<AccountServicesManagerImpl> {
  /**
   * Each provider field is final, is set once in the constructor and is not called until get()
   * runs.
   */
  private final Provider<PhoneService> phoneServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AlertsService> alertsServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedCache> cacheProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<LoginService> loginServiceProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers dependency
   * creation; a null provider only fails later, when get() dereferences it.
   */
  public AccountServicesManagerImpl_Factory(Provider<PhoneService> phoneServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AlertsService> alertsServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<SharedCache> cacheProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<LoginService> loginServiceProvider) {
    this.phoneServiceProvider = phoneServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.alertsServiceProvider = alertsServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.cacheProvider = cacheProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public AccountServicesManagerImpl get() {
    // Java evaluates the seven provider calls left to right before construction; if any provider
    // throws, the later providers are never called, no manager is built and the exception leaves
    // get().
    return newInstance(phoneServiceProvider.get(), accountServiceProvider.get(), alertsServiceProvider.get(), eventBusProvider.get(), cacheProvider.get(), commonSharedPreferencesProvider.get(), loginServiceProvider.get());
  }

  /**
   * Static entry point that only wraps the seven providers; nothing is resolved until get() runs.
   */
  public static AccountServicesManagerImpl_Factory create(
      Provider<PhoneService> phoneServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AlertsService> alertsServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<SharedCache> cacheProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<LoginService> loginServiceProvider) {
    return new AccountServicesManagerImpl_Factory(phoneServiceProvider, accountServiceProvider, alertsServiceProvider, eventBusProvider, cacheProvider, commonSharedPreferencesProvider, loginServiceProvider);
  }

  /**
   * Builds the manager from values that are already resolved, bypassing the providers; get() goes
   * through here, so both paths construct the manager the same way.
   */
  public static AccountServicesManagerImpl newInstance(PhoneService phoneService,
      AccountService accountService, AlertsService alertsService, EventBus eventBus,
      SharedCache cache, CommonSharedPreferences commonSharedPreferences, LoginService loginService) {
    return new AccountServicesManagerImpl(phoneService, accountService, alertsService, eventBus, cache, commonSharedPreferences, loginService);
  }
}
