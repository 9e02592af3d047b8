/*
 * Builds ReliantTosServiceImpl objects from five providers: a LocalDate, a LocalDateTime, the user
 * session, the TOS API and the shared preferences store. get() reads them all and passes them to
 * newInstance, which calls the constructor, and create is a static shortcut for building the
 * factory.
 */
package com.melroria.framework.account.services;

import com.melroria.framework.account.api.ReliantTosApi;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.LocalDate;
import java.time.LocalDateTime;

public final class ReliantTosServiceImpl_Factory implements Factory<ReliantTosServiceImpl> {
  /**
   * Read in get(), so the service receives the LocalDate this provider returns when the service is
   * built. LocalDate is immutable, so the service keeps that exact value, and a later get() may
   * receive a different one, depending on the provider.
   */
  private final Provider<LocalDate> nowDateProvider;

  /**
   * The same rule applies to the LocalDateTime: each service's value is fixed when that service is
   * built.
   */
  private final Provider<LocalDateTime> nowWithTimeProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ReliantTosApi> reliantTosApiProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public ReliantTosServiceImpl_Factory(Provider<LocalDate> nowDateProvider,
      Provider<LocalDateTime> nowWithTimeProvider, Provider<UserSession> userSessionProvider,
      Provider<ReliantTosApi> reliantTosApiProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.nowDateProvider = nowDateProvider;
    this.nowWithTimeProvider = nowWithTimeProvider;
    this.userSessionProvider = userSessionProvider;
    this.reliantTosApiProvider = reliantTosApiProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  @Override
  public ReliantTosServiceImpl get() {
    // The argument order is date, date-time, session, API, then preferences. The two time
    // providers have different types, so swapping them would not compile.
    return newInstance(nowDateProvider.get(), nowWithTimeProvider.get(), userSessionProvider.get(), reliantTosApiProvider.get(), commonSharedPreferencesProvider.get());
  }

  public static ReliantTosServiceImpl_Factory create(Provider<LocalDate> nowDateProvider,
      Provider<LocalDateTime> nowWithTimeProvider, Provider<UserSession> userSessionProvider,
      Provider<ReliantTosApi> reliantTosApiProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new ReliantTosServiceImpl_Factory(nowDateProvider, nowWithTimeProvider, userSessionProvider, reliantTosApiProvider, commonSharedPreferencesProvider);
  }

  public static ReliantTosServiceImpl newInstance(LocalDate nowDate,
      LocalDateTime nowWithTime, UserSession userSession, ReliantTosApi reliantTosApi,
      CommonSharedPreferences commonSharedPreferences) {
    return new ReliantTosServiceImpl(nowDate, nowWithTime, userSession, reliantTosApi, commonSharedPreferences);
  }
}
