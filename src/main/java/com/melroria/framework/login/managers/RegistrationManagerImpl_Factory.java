/*
 * Dagger factory that builds RegistrationManagerImpl from four providers, one per constructor
 * argument. On each call, get pulls a value from every provider and passes them in constructor
 * order to newInstance, which calls the constructor. create is a static wrapper around the
 * factory's own constructor.
 */
package com.melroria.framework.login.managers;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.SharedCache;
import com.melroria.framework.login.services.ReliantRegistrationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationManagerImpl_Factory implements Factory<RegistrationManagerImpl> {
  /**
   * The providers are held rather than their values, so no dependency is resolved until get runs.
   */
  private final Provider<ReliantRegistrationService> reliantRegistrationServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedCache> cacheProvider;

  private final Provider<UserSession> userSessionProvider;

  public RegistrationManagerImpl_Factory(
      Provider<ReliantRegistrationService> reliantRegistrationServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SharedCache> cacheProvider,
      Provider<UserSession> userSessionProvider) {
    this.reliantRegistrationServiceProvider = reliantRegistrationServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.cacheProvider = cacheProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public RegistrationManagerImpl get() {
    // Each call constructs a new RegistrationManagerImpl; whether its dependencies are new as well
    // depends on what the providers return.
    return newInstance(reliantRegistrationServiceProvider.get(), eventBusProvider.get(), cacheProvider.get(), userSessionProvider.get());
  }

  public static RegistrationManagerImpl_Factory create(
      Provider<ReliantRegistrationService> reliantRegistrationServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SharedCache> cacheProvider,
      Provider<UserSession> userSessionProvider) {
    return new RegistrationManagerImpl_Factory(reliantRegistrationServiceProvider, eventBusProvider, cacheProvider, userSessionProvider);
  }

  /**
   * Builds the manager directly from values already in hand, without going through the providers.
   */
  public static RegistrationManagerImpl newInstance(ReliantRegistrationService reliantRegistrationService, EventBus eventBus, SharedCache cache, UserSession userSession) {
    return new RegistrationManagerImpl(reliantRegistrationService, eventBus, cache, userSession);
  }
}
