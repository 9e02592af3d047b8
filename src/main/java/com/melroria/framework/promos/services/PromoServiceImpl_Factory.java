/*
 * Produces PromoServiceImpl objects for Dagger from providers of a LocalDateTime, the promos API,
 * the user session and the shared cache. get() reads all four providers and forwards the values
 * through newInstance to the constructor, so each call returns a new service.
 */
package com.melroria.framework.promos.services;

import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.SharedCache;
import com.melroria.framework.promos.api.ReliantPromosApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.LocalDateTime;

public final class PromoServiceImpl_Factory implements Factory<PromoServiceImpl> {
  /**
   * Read anew in each get(), so each service gets whatever time the provider yields at that call.
   */
  private final Provider<LocalDateTime> nowWithTimeProvider;

  private final Provider<ReliantPromosApi> promosApiProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<SharedCache> cacheProvider;

  public PromoServiceImpl_Factory(Provider<LocalDateTime> nowWithTimeProvider,
      Provider<ReliantPromosApi> promosApiProvider, Provider<UserSession> userSessionProvider,
      Provider<SharedCache> cacheProvider) {
    this.nowWithTimeProvider = nowWithTimeProvider;
    this.promosApiProvider = promosApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PromoServiceImpl get() {
    return newInstance(nowWithTimeProvider.get(), promosApiProvider.get(), userSessionProvider.get(), cacheProvider.get());
  }

  public static PromoServiceImpl_Factory create(Provider<LocalDateTime> nowWithTimeProvider,
      Provider<ReliantPromosApi> promosApiProvider, Provider<UserSession> userSessionProvider,
      Provider<SharedCache> cacheProvider) {
    return new PromoServiceImpl_Factory(nowWithTimeProvider, promosApiProvider, userSessionProvider, cacheProvider);
  }

  /**
   * Builds a service directly without the providers. The argument order must stay aligned with the
   * PromoServiceImpl constructor.
   */
  public static PromoServiceImpl newInstance(LocalDateTime nowWithTime,
      ReliantPromosApi promosApi, UserSession userSession, SharedCache cache) {
    return new PromoServiceImpl(nowWithTime, promosApi, userSession, cache);
  }
}
