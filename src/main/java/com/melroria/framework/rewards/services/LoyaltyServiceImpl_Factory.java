/*
 * Supplies LoyaltyServiceImpl to Dagger from three providers: the loyalty API, the event bus and
 * the user session. get resolves each provider in constructor order and hands the values to
 * newInstance, which calls the constructor. A new service is therefore built on every call unless
 * the caller caches it. create is a static shortcut for the constructor.
 */
package com.melroria.framework.rewards.services;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.rewards.api.LoyaltyApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoyaltyServiceImpl_Factory implements Factory<LoyaltyServiceImpl> {
  private final Provider<LoyaltyApi> loyaltyApiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  public LoyaltyServiceImpl_Factory(Provider<LoyaltyApi> loyaltyApiProvider,
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider) {
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public LoyaltyServiceImpl get() {
    // Providers are queried here at call time, not when the factory is constructed, so each value
    // is whatever its provider returns at that moment.
    return newInstance(loyaltyApiProvider.get(), eventBusProvider.get(), userSessionProvider.get());
  }

  public static LoyaltyServiceImpl_Factory create(Provider<LoyaltyApi> loyaltyApiProvider,
      Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider) {
    return new LoyaltyServiceImpl_Factory(loyaltyApiProvider, eventBusProvider, userSessionProvider);
  }

  public static LoyaltyServiceImpl newInstance(LoyaltyApi loyaltyApi, EventBus eventBus,
      UserSession userSession) {
    return new LoyaltyServiceImpl(loyaltyApi, eventBus, userSession);
  }
}
