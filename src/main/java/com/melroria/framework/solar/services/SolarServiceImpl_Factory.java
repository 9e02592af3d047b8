/*
 * Dagger factory that builds SolarServiceImpl from four providers, one for each constructor
 * argument. get() takes a fresh value from each provider on every call and passes them in
 * constructor order, so each call returns a new service instance. create() builds the factory from
 * providers, and newInstance() builds the service from values already in hand.
 */
package com.melroria.framework.solar.services;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.solar.SolarSharedPreferences;
import com.melroria.framework.solar.api.SolarApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SolarServiceImpl_Factory implements Factory<SolarServiceImpl> {
  private final Provider<SolarApi> solarApiProvider;

  private final Provider<SolarSharedPreferences> prefsProvider;

  /**
   * The service reads URL visibility from this config once, when it is constructed.
   */
  private final Provider<CommonLibraryConfig> configProvider;

  private final Provider<UserSession> userSessionProvider;

  public SolarServiceImpl_Factory(Provider<SolarApi> solarApiProvider,
      Provider<SolarSharedPreferences> prefsProvider, Provider<CommonLibraryConfig> configProvider,
      Provider<UserSession> userSessionProvider) {
    this.solarApiProvider = solarApiProvider;
    this.prefsProvider = prefsProvider;
    this.configProvider = configProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SolarServiceImpl get() {
    // The argument order must match the constructor: api, preferences, config, then session.
    return newInstance(solarApiProvider.get(), prefsProvider.get(), configProvider.get(), userSessionProvider.get());
  }

  public static SolarServiceImpl_Factory create(Provider<SolarApi> solarApiProvider,
      Provider<SolarSharedPreferences> prefsProvider, Provider<CommonLibraryConfig> configProvider,
      Provider<UserSession> userSessionProvider) {
    return new SolarServiceImpl_Factory(solarApiProvider, prefsProvider, configProvider, userSessionProvider);
  }

  public static SolarServiceImpl newInstance(SolarApi solarApi, SolarSharedPreferences prefs,
      CommonLibraryConfig commonLibraryConfig, UserSession userSession) {
    return new SolarServiceImpl(solarApi, prefs, commonLibraryConfig, userSession);
  }
}
