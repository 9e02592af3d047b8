/*
 * Builds AmbServiceImpl for dependency injection. It keeps three providers and, on each get, asks
 * each one for a value and passes the values to the constructor in the order api, session, date.
 */
package com.melroria.framework.billing.services;

import com.melroria.framework.billing.api.AmbApi;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.LocalDate;

public final class AmbServiceImpl_Factory implements Factory<AmbServiceImpl> {
  private final Provider<AmbApi> ambApiProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * The date is read from this provider on every get, not when the factory is built, so each new
   * service takes whatever date the provider returns at that moment.
   */
  private final Provider<LocalDate> nowProvider;

  public AmbServiceImpl_Factory(Provider<AmbApi> ambApiProvider, Provider<UserSession> userSessionProvider, Provider<LocalDate> nowProvider) {
    this.ambApiProvider = ambApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.nowProvider = nowProvider;
  }

  @Override
  public AmbServiceImpl get() {
    // The providers are called left to right, once each for every instance built.
    return newInstance(ambApiProvider.get(), userSessionProvider.get(), nowProvider.get());
  }

  /**
   * Wraps the providers without calling them; nothing is resolved until get.
   */
  public static AmbServiceImpl_Factory create(Provider<AmbApi> ambApiProvider,
      Provider<UserSession> userSessionProvider, Provider<LocalDate> nowProvider) {
    return new AmbServiceImpl_Factory(ambApiProvider, userSessionProvider, nowProvider);
  }

  /**
   * Builds the service straight from values the caller already holds, skipping the providers.
   */
  public static AmbServiceImpl newInstance(AmbApi ambApi, UserSession userSession,
      LocalDate now) {
    return new AmbServiceImpl(ambApi, userSession, now);
  }
}
