/*
 * Builds DiscoverServicesManagerImpl objects for Dagger from three providers: a user session, a
 * discover service and a shared cache. create wraps the providers once. Each get() call reads
 * every provider and passes the values to newInstance, which calls the constructor. Nothing is
 * cached here, so every get() yields a new manager.
 */
package com.melroria.framework.promos.managers;

import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.SharedCache;
import com.melroria.framework.promos.services.DiscoverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiscoverServicesManagerImpl_Factory implements Factory<DiscoverServicesManagerImpl> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<DiscoverService> discoverServiceProvider;

  private final Provider<SharedCache> cacheProvider;

  public DiscoverServicesManagerImpl_Factory(Provider<UserSession> userSessionProvider,
      Provider<DiscoverService> discoverServiceProvider, Provider<SharedCache> cacheProvider) {
    this.userSessionProvider = userSessionProvider;
    this.discoverServiceProvider = discoverServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Reads the providers in constructor argument order on each call. Whether those providers return
   * shared or fresh objects depends on their own bindings, not on this factory.
   */
  @Override
  public DiscoverServicesManagerImpl get() {
    return newInstance(userSessionProvider.get(), discoverServiceProvider.get(), cacheProvider.get());
  }

  public static DiscoverServicesManagerImpl_Factory create(
      Provider<UserSession> userSessionProvider, Provider<DiscoverService> discoverServiceProvider,
      Provider<SharedCache> cacheProvider) {
    return new DiscoverServicesManagerImpl_Factory(userSessionProvider, discoverServiceProvider, cacheProvider);
  }

  public static DiscoverServicesManagerImpl newInstance(UserSession userSession,
      DiscoverService discoverService, SharedCache cache) {
    return new DiscoverServicesManagerImpl(userSession, discoverService, cache);
  }
}
