/*
 * Builds TealiumServiceImpl objects from providers of TealiumApi, the user session and a
 * SharedCache. get() reads all three and passes them to newInstance, which calls the constructor,
 * and create builds the factory.
 */
package com.melroria.framework.account.services;

import com.melroria.framework.account.api.TealiumApi;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.SharedCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TealiumServiceImpl_Factory implements Factory<TealiumServiceImpl> {
  private final Provider<TealiumApi> tealiumApiProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * The SharedCache is read from its provider for each service built. Whether services share one
   * cache depends on how that provider is bound.
   */
  private final Provider<SharedCache> cacheProvider;

  public TealiumServiceImpl_Factory(Provider<TealiumApi> tealiumApiProvider,
      Provider<UserSession> userSessionProvider, Provider<SharedCache> cacheProvider) {
    this.tealiumApiProvider = tealiumApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TealiumServiceImpl get() {
    // The argument order is API, session, then cache, matching newInstance.
    return newInstance(tealiumApiProvider.get(), userSessionProvider.get(), cacheProvider.get());
  }

  public static TealiumServiceImpl_Factory create(Provider<TealiumApi> tealiumApiProvider,
      Provider<UserSession> userSessionProvider, Provider<SharedCache> cacheProvider) {
    return new TealiumServiceImpl_Factory(tealiumApiProvider, userSessionProvider, cacheProvider);
  }

  public static TealiumServiceImpl newInstance(TealiumApi tealiumApi, UserSession userSession,
      SharedCache cache) {
    return new TealiumServiceImpl(tealiumApi, userSession, cache);
  }
}
