/*
 * Dagger factory for RenewalDashboardLoader, which needs an AccountServicesManager and a
 * CommonSharedPreferences. The factory keeps one provider for each, and get pulls a value from
 * both and hands them to newInstance, which calls the constructor. The static create builds a new
 * factory around the two providers.
 */
package com.melroria.framework.account.dashboard;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.managers.AccountServicesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class RenewalDashboardLoader_Factory implements Factory<RenewalDashboardLoader> {
  private final Provider<AccountServicesManager> accountManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public RenewalDashboardLoader_Factory(Provider<AccountServicesManager> accountManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  /**
   * A new loader is constructed on every call, with the account manager fetched before the
   * preferences.
   */
  @Override
  public RenewalDashboardLoader get() {
    return newInstance(accountManagerProvider.get(), commonSharedPreferencesProvider.get());
  }

  public static RenewalDashboardLoader_Factory create(
      Provider<AccountServicesManager> accountManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new RenewalDashboardLoader_Factory(accountManagerProvider, commonSharedPreferencesProvider);
  }

  /**
   * Builds a loader directly from dependencies the caller already holds.
   */
  public static RenewalDashboardLoader newInstance(AccountServicesManager accountManager,
      CommonSharedPreferences commonSharedPreferences) {
    return new RenewalDashboardLoader(accountManager, commonSharedPreferences);
  }
}
