/*
 * Creates ReliantDiscoverServiceImpl objects for Dagger from two providers: the discovers API and
 * the user session. create keeps the providers. Each get() takes one value from each and passes
 * them to newInstance, which calls the constructor, so every call gives a separate service.
 */
package com.melroria.framework.promos.services;

import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.promos.api.ReliantDiscoversApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReliantDiscoverServiceImpl_Factory implements Factory<ReliantDiscoverServiceImpl> {
  private final Provider<ReliantDiscoversApi> discoversApiProvider;

  private final Provider<UserSession> userSessionProvider;

  public ReliantDiscoverServiceImpl_Factory(Provider<ReliantDiscoversApi> discoversApiProvider,
      Provider<UserSession> userSessionProvider) {
    this.discoversApiProvider = discoversApiProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Provider order here matches the constructor: the API first, then the session.
   */
  @Override
  public ReliantDiscoverServiceImpl get() {
    return newInstance(discoversApiProvider.get(), userSessionProvider.get());
  }

  public static ReliantDiscoverServiceImpl_Factory create(
      Provider<ReliantDiscoversApi> discoversApiProvider,
      Provider<UserSession> userSessionProvider) {
    return new ReliantDiscoverServiceImpl_Factory(discoversApiProvider, userSessionProvider);
  }

  public static ReliantDiscoverServiceImpl newInstance(ReliantDiscoversApi discoversApi,
      UserSession userSession) {
    return new ReliantDiscoverServiceImpl(discoversApi, userSession);
  }
}
