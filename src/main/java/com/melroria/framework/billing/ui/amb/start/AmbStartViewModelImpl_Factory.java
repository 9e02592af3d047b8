/*
 * Dagger factory that builds AmbStartViewModelImpl from a UserSession and a BillingManager. The
 * providers are stored at construction and resolved again on every get call, so each call produces
 * a new view model with whatever instances the providers hand out at that moment. newInstance is
 * the direct path when both dependencies are already in hand.
 */
package com.melroria.framework.billing.ui.amb.start;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AmbStartViewModelImpl_Factory implements Factory<AmbStartViewModelImpl> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public AmbStartViewModelImpl_Factory(Provider<UserSession> userSessionProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public AmbStartViewModelImpl get() {
    // Providers are queried in constructor-argument order, the session first and then the billing
    // manager, matching the AmbStartViewModelImpl constructor.
    return newInstance(userSessionProvider.get(), billingManagerProvider.get());
  }

  public static AmbStartViewModelImpl_Factory create(
      Provider<UserSession> userSessionProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new AmbStartViewModelImpl_Factory(userSessionProvider, billingManagerProvider);
  }

  public static AmbStartViewModelImpl newInstance(UserSession userSession,
      BillingManager billingManager) {
    return new AmbStartViewModelImpl(userSession, billingManager);
  }
}
