/*
 * Builds PaymentViewModel for dependency injection. The three providers are stored, and each get
 * call pulls one value from each provider and passes them to the constructor through newInstance.
 * The static create and newInstance let callers make the factory or the view model directly
 * without going through an existing factory instance.
 */
package com.melroria.framework.billing.ui.payment;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public PaymentViewModel_Factory(Provider<UserSession> userSessionProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Providers are read in the constructor's parameter order: user session, billing manager,
    // account services manager; each call builds a new PaymentViewModel.
    return newInstance(userSessionProvider.get(), billingManagerProvider.get(), accountServicesManagerProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<UserSession> userSessionProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    return new PaymentViewModel_Factory(userSessionProvider, billingManagerProvider, accountServicesManagerProvider);
  }

  public static PaymentViewModel newInstance(UserSession userSession, BillingManager billingManager,
      AccountServicesManager accountServicesManager) {
    return new PaymentViewModel(userSession, billingManager, accountServicesManager);
  }
}
