/*
 * Builds BillingViewModel instances for the injector from three Providers. The providers are
 * stored once, and each get() resolves all three and constructs a new view model through
 * newInstance.
 */
package com.melroria.framework.billing.ui;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  public BillingViewModel_Factory(Provider<UserSession> userSessionProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
  }

  @Override
  public BillingViewModel get() {
    // All three dependencies are resolved at call time, so each get() passes freshly fetched
    // provider values to a new BillingViewModel.
    return newInstance(userSessionProvider.get(), billingManagerProvider.get(), accountServicesManagerProvider.get());
  }

  // Static entry point that wraps the three providers in a factory without resolving any of them
  // yet.
  public static BillingViewModel_Factory create(Provider<UserSession> userSessionProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    return new BillingViewModel_Factory(userSessionProvider, billingManagerProvider, accountServicesManagerProvider);
  }

  // Direct construction from already resolved dependencies; get() delegates here.
  public static BillingViewModel newInstance(UserSession userSession,
      BillingManager billingManager, AccountServicesManager accountServicesManager) {
    return new BillingViewModel(userSession, billingManager, accountServicesManager);
  }
}
