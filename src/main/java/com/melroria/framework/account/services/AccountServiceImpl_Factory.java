/*
 * Dagger factory for AccountServiceImpl, built from an AccountApi, the user session and the common
 * shared preferences. get() reads the three providers in that order each time it is called and
 * passes the results to newInstance, so every call constructs a new service. Any sharing of the
 * dependencies comes from how the providers are bound. create() wraps providers in a factory, and
 * newInstance() builds the service from instances already in hand.
 */
package com.melroria.framework.account.services;

import com.melroria.framework.account.api.AccountApi;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountServiceImpl_Factory implements Factory<AccountServiceImpl> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public AccountServiceImpl_Factory(Provider<AccountApi> accountApiProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.accountApiProvider = accountApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  @Override
  public AccountServiceImpl get() {
    // Dependencies are resolved only here, not when the factory is created.
    return newInstance(accountApiProvider.get(), userSessionProvider.get(), commonSharedPreferencesProvider.get());
  }

  public static AccountServiceImpl_Factory create(Provider<AccountApi> accountApiProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new AccountServiceImpl_Factory(accountApiProvider, userSessionProvider, commonSharedPreferencesProvider);
  }

  public static AccountServiceImpl newInstance(AccountApi accountApi, UserSession userSession,
      CommonSharedPreferences commonSharedPreferences) {
    return new AccountServiceImpl(accountApi, userSession, commonSharedPreferences);
  }
}
