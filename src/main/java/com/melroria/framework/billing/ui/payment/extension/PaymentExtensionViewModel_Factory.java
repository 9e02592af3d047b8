/*
 * Builds PaymentExtensionViewModel instances from a billing manager provider and a user session
 * provider. get() resolves both providers and passes the results to newInstance. newInstance is
 * the only place here that calls the view model's constructor. create only wraps the two
 * providers.
 */
package com.melroria.framework.billing.ui.payment.extension;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentExtensionViewModel_Factory implements Factory<PaymentExtensionViewModel> {
  private final Provider<BillingManager> managerProvider;

  private final Provider<UserSession> sessionProvider;

  public PaymentExtensionViewModel_Factory(Provider<BillingManager> managerProvider,
      Provider<UserSession> sessionProvider) {
    this.managerProvider = managerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PaymentExtensionViewModel get() {
    // Every call builds a new view model; arguments are resolved manager first, then session,
    // matching the constructor order.
    return newInstance(managerProvider.get(), sessionProvider.get());
  }

  public static PaymentExtensionViewModel_Factory create(
      Provider<BillingManager> managerProvider, Provider<UserSession> sessionProvider) {
    return new PaymentExtensionViewModel_Factory(managerProvider, sessionProvider);
  }

  public static PaymentExtensionViewModel newInstance(BillingManager manager,
      UserSession session) {
    return new PaymentExtensionViewModel(manager, session);
  }
}
