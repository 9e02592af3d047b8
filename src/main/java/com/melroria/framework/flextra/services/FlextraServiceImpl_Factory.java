/*
 * Builds FlextraServiceImpl instances for Dagger from two stored providers, one for the API client
 * and one for the user session. Each get() pulls one value from each provider and passes both to
 * the constructor through newInstance.
 */
package com.melroria.framework.flextra.services;

import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.flextra.api.FlextraApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlextraServiceImpl_Factory implements Factory<FlextraServiceImpl> {
  private final Provider<FlextraApi> flextraApiProvider;

  private final Provider<UserSession> userSessionProvider;

  public FlextraServiceImpl_Factory(Provider<FlextraApi> flextraApiProvider,
      Provider<UserSession> userSessionProvider) {
    this.flextraApiProvider = flextraApiProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public FlextraServiceImpl get() {
    // The API provider is asked before the session provider; if either throws, no service is
    // built.
    return newInstance(flextraApiProvider.get(), userSessionProvider.get());
  }

  public static FlextraServiceImpl_Factory create(Provider<FlextraApi> flextraApiProvider,
      Provider<UserSession> userSessionProvider) {
    return new FlextraServiceImpl_Factory(flextraApiProvider, userSessionProvider);
  }

  public static FlextraServiceImpl newInstance(FlextraApi flextraApi, UserSession userSession) {
    return new FlextraServiceImpl(flextraApi, userSession);
  }
}
