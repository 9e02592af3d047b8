/*
 * Builds AmbViewModelImpl from four providers. get asks each provider for a value and passes the
 * values to newInstance, which calls the view-model constructor in the order billing manager,
 * session, service, analytics. create and the constructor only store the providers, so nothing is
 * resolved until get runs.
 */
package com.melroria.framework.billing.ui.amb;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.services.AmbService;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AmbViewModelImpl_Factory implements Factory<AmbViewModelImpl> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AmbService> ambServiceProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  public AmbViewModelImpl_Factory(Provider<BillingManager> billingManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<AmbService> ambServiceProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.ambServiceProvider = ambServiceProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  @Override
  public AmbViewModelImpl get() {
    // Every call resolves all four providers again and constructs a new view model, so two calls
    // yield separate objects even when the dependencies are shared.
    return newInstance(billingManagerProvider.get(), userSessionProvider.get(), ambServiceProvider.get(), analyticsTrackingManagerProvider.get());
  }

  public static AmbViewModelImpl_Factory create(
      Provider<BillingManager> billingManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<AmbService> ambServiceProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    return new AmbViewModelImpl_Factory(billingManagerProvider, userSessionProvider, ambServiceProvider, analyticsTrackingManagerProvider);
  }

  /**
   * Being static, this lets callers that hold plain instances build the view model without
   * providers; the argument order must match the AmbViewModelImpl constructor.
   */
  public static AmbViewModelImpl newInstance(BillingManager billingManager, UserSession userSession,
      AmbService ambService, AnalyticsTrackingManager analyticsTrackingManager) {
    return new AmbViewModelImpl(billingManager, userSession, ambService, analyticsTrackingManager);
  }
}
