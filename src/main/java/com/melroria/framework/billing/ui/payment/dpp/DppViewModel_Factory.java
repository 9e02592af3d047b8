/*
 * Creates DppViewModel instances from a BillingManager provider and a UserSession provider. get
 * pulls one value from each provider and passes both to newInstance, which calls the constructor
 * in manager-then-session order. create only wraps the providers, so no dependency is resolved
 * until get is called.
 */
package com.melroria.framework.billing.ui.payment.dpp;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DppViewModel_Factory implements Factory<DppViewModel> {
  private final Provider<BillingManager> managerProvider;

  private final Provider<UserSession> sessionProvider;

  public DppViewModel_Factory(Provider<BillingManager> managerProvider,
      Provider<UserSession> sessionProvider) {
    this.managerProvider = managerProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Queries both providers on every call and returns a new view model each time.
   */
  @Override
  public DppViewModel get() {
    return newInstance(managerProvider.get(), sessionProvider.get());
  }

  public static DppViewModel_Factory create(Provider<BillingManager> managerProvider,
      Provider<UserSession> sessionProvider) {
    return new DppViewModel_Factory(managerProvider, sessionProvider);
  }

  /**
   * Usable directly when the caller already holds both dependencies and wants no provider lookup.
   */
  public static DppViewModel newInstance(BillingManager manager, UserSession session) {
    return new DppViewModel(manager, session);
  }
}
