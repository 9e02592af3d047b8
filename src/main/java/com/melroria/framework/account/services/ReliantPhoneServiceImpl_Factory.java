/*
 * Builds ReliantPhoneServiceImpl objects. get() reads the user session and AlertPreferencesApi
 * providers and passes them to newInstance, which calls the service's package-private constructor.
 * That constructor is reachable because both classes share a package.
 */
package com.melroria.framework.account.services;

import com.melroria.framework.account.api.AlertPreferencesApi;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReliantPhoneServiceImpl_Factory implements Factory<ReliantPhoneServiceImpl> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<AlertPreferencesApi> alertPreferencesApiProvider;

  public ReliantPhoneServiceImpl_Factory(Provider<UserSession> userSessionProvider,
      Provider<AlertPreferencesApi> alertPreferencesApiProvider) {
    this.userSessionProvider = userSessionProvider;
    this.alertPreferencesApiProvider = alertPreferencesApiProvider;
  }

  @Override
  public ReliantPhoneServiceImpl get() {
    // The session comes first and the API second, matching the constructor, and each call builds a
    // new service.
    return newInstance(userSessionProvider.get(), alertPreferencesApiProvider.get());
  }

  public static ReliantPhoneServiceImpl_Factory create(
      Provider<UserSession> userSessionProvider,
      Provider<AlertPreferencesApi> alertPreferencesApiProvider) {
    return new ReliantPhoneServiceImpl_Factory(userSessionProvider, alertPreferencesApiProvider);
  }

  public static ReliantPhoneServiceImpl newInstance(UserSession userSession,
      AlertPreferencesApi alertPreferencesApi) {
    // Lets code in this package build the service directly from values it already holds.
    return new ReliantPhoneServiceImpl(userSession, alertPreferencesApi);
  }
}
