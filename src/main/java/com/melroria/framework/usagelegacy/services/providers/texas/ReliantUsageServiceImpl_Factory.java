/*
 * Dagger factory for the usage service implementation. get resolves the user session, request
 * builder and API client providers in that order and passes them to the constructor. The request
 * builder is requested by its interface type, so the graph's binding for that interface decides
 * which builder is used.
 */
package com.melroria.framework.usagelegacy.services.providers.texas;

import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.usagelegacy.api.ReliantUsageApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReliantUsageServiceImpl_Factory implements Factory<ReliantUsageServiceImpl> {
  /**
   * The session provider is read at each get, so a service built later receives whatever session
   * the provider holds at that moment.
   */
  private final Provider<UserSession> sessionProvider;

  private final Provider<ReliantUsageApiRequestBuilder> requestBuilderProvider;

  private final Provider<ReliantUsageApi> usageApiProvider;

  public ReliantUsageServiceImpl_Factory(Provider<UserSession> sessionProvider,
      Provider<ReliantUsageApiRequestBuilder> requestBuilderProvider,
      Provider<ReliantUsageApi> usageApiProvider) {
    this.sessionProvider = sessionProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.usageApiProvider = usageApiProvider;
  }

  @Override
  public ReliantUsageServiceImpl get() {
    return newInstance(sessionProvider.get(), requestBuilderProvider.get(), usageApiProvider.get());
  }

  public static ReliantUsageServiceImpl_Factory create(Provider<UserSession> sessionProvider,
      Provider<ReliantUsageApiRequestBuilder> requestBuilderProvider,
      Provider<ReliantUsageApi> usageApiProvider) {
    return new ReliantUsageServiceImpl_Factory(sessionProvider, requestBuilderProvider, usageApiProvider);
  }

  /**
   * Static path for callers that already hold the session, builder and client; no provider is
   * consulted and no argument is null-checked.
   */
  public static ReliantUsageServiceImpl newInstance(UserSession session,
      ReliantUsageApiRequestBuilder requestBuilder, ReliantUsageApi usageApi) {
    return new ReliantUsageServiceImpl(session, requestBuilder, usageApi);
  }
}
