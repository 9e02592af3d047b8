/*
 * Sets AccountAlertsFragment's adapter and account manager from two Dagger providers.
 * injectMembers gets a value from each provider, adapter first, and writes it through a public
 * static setter that assigns the field directly.
 */
package com.melroria.framework.account.ui.alerts;

import com.melroria.framework.common.managers.AccountServicesManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class AccountAlertsFragment_MembersInjector implements MembersInjector<AccountAlertsFragment> {
  /**
   * Providers are kept so each injectMembers call fetches its own values; whether the fragment
   * gets a new adapter each time depends on the adapter provider's binding.
   */
  private final Provider<AccountAlertsAdapter> adapterProvider;

  private final Provider<AccountServicesManager> accountManagerProvider;

  public AccountAlertsFragment_MembersInjector(Provider<AccountAlertsAdapter> adapterProvider,
      Provider<AccountServicesManager> accountManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<AccountAlertsFragment> create(
      Provider<AccountAlertsAdapter> adapterProvider,
      Provider<AccountServicesManager> accountManagerProvider) {
    return new AccountAlertsFragment_MembersInjector(adapterProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(AccountAlertsFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Direct assignment requires the fragment's field to stay non-private and in this package.
   */
  @InjectedFieldSignature("com.melroria.framework.account.ui.alerts.AccountAlertsFragment.adapter")
  public static void injectAdapter(AccountAlertsFragment instance, AccountAlertsAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.alerts.AccountAlertsFragment.accountManager")
  public static void injectAccountManager(AccountAlertsFragment instance,
      AccountServicesManager accountManager) {
    instance.accountManager = accountManager;
  }
}
