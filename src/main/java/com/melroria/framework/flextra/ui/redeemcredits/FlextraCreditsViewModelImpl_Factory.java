/*
 * Creates FlextraCreditsViewModelImpl instances for Dagger from four providers: the Flextra
 * service, user session, event bus and billing manager. Each get() asks every provider once and
 * passes the four values to newInstance, so every call builds a new view model. Whether the
 * dependencies inside are shared depends on how those providers are scoped.
 */
package com.melroria.framework.flextra.ui.redeemcredits;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.flextra.services.FlextraService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlextraCreditsViewModelImpl_Factory implements Factory<FlextraCreditsViewModelImpl> {
  private final Provider<FlextraService> serviceProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public FlextraCreditsViewModelImpl_Factory(Provider<FlextraService> serviceProvider,
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public FlextraCreditsViewModelImpl get() {
    // Providers are called in argument order. If one throws, no view model is built, though
    // providers already called may have created their values.
    return newInstance(serviceProvider.get(), userSessionProvider.get(), eventBusProvider.get(), billingManagerProvider.get());
  }

  public static FlextraCreditsViewModelImpl_Factory create(Provider<FlextraService> serviceProvider,
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new FlextraCreditsViewModelImpl_Factory(serviceProvider, userSessionProvider, eventBusProvider, billingManagerProvider);
  }

  /**
   * Builds the view model straight from ready-made dependencies, with no providers involved.
   */
  public static FlextraCreditsViewModelImpl newInstance(FlextraService service,
      UserSession userSession, EventBus eventBus, BillingManager billingManager) {
    return new FlextraCreditsViewModelImpl(service, userSession, eventBus, billingManager);
  }
}
