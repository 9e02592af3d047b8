/*
 * Builds TosAmbBillingServiceImpl objects from a ReliantTosApi provider and a user session
 * provider. get() reads both and passes them to newInstance, which calls the constructor, and
 * create builds the factory.
 */
package com.melroria.framework.account.services;

import com.melroria.framework.account.api.ReliantTosApi;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosAmbBillingServiceImpl_Factory implements Factory<TosAmbBillingServiceImpl> {
  private final Provider<ReliantTosApi> reliantTosApiProvider;

  private final Provider<UserSession> userSessionProvider;

  public TosAmbBillingServiceImpl_Factory(Provider<ReliantTosApi> reliantTosApiProvider,
      Provider<UserSession> userSessionProvider) {
    this.reliantTosApiProvider = reliantTosApiProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public TosAmbBillingServiceImpl get() {
    // The API comes first and the session second, as newInstance expects. Providers are read on
    // each call, so each service gets their values at that moment.
    return newInstance(reliantTosApiProvider.get(), userSessionProvider.get());
  }

  public static TosAmbBillingServiceImpl_Factory create(
      Provider<ReliantTosApi> reliantTosApiProvider,
      Provider<UserSession> userSessionProvider) {
    return new TosAmbBillingServiceImpl_Factory(reliantTosApiProvider, userSessionProvider);
  }

  public static TosAmbBillingServiceImpl newInstance(ReliantTosApi reliantTosApi,
      UserSession userSession) {
    return new TosAmbBillingServiceImpl(reliantTosApi, userSession);
  }
}
