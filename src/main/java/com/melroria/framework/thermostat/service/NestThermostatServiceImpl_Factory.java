/*
 * Builds NestThermostatServiceImpl instances for Dagger from four providers: user session, Nest
 * API, common library config and remote app config repository. create or the constructor keeps the
 * providers. get resolves each provider at call time and passes the values to newInstance in the
 * order the constructor expects. No instance is kept here, so any reuse comes from scoping
 * elsewhere.
 */
package com.melroria.framework.thermostat.service;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.thermostat.api.nest.NestApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NestThermostatServiceImpl_Factory implements Factory<NestThermostatServiceImpl> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<NestApi> nestApiProvider;

  private final Provider<CommonLibraryConfig> configProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  public NestThermostatServiceImpl_Factory(Provider<UserSession> userSessionProvider,
      Provider<NestApi> nestApiProvider, Provider<CommonLibraryConfig> configProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    this.userSessionProvider = userSessionProvider;
    this.nestApiProvider = nestApiProvider;
    this.configProvider = configProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
  }

  /**
   * The providers are read in field order. If one throws, no service is built, and the values
   * already fetched are discarded.
   */
  @Override
  public NestThermostatServiceImpl get() {
    return newInstance(userSessionProvider.get(), nestApiProvider.get(), configProvider.get(), remoteAppConfigRepositoryProvider.get());
  }

  public static NestThermostatServiceImpl_Factory create(
      Provider<UserSession> userSessionProvider, Provider<NestApi> nestApiProvider,
      Provider<CommonLibraryConfig> configProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    return new NestThermostatServiceImpl_Factory(userSessionProvider, nestApiProvider, configProvider, remoteAppConfigRepositoryProvider);
  }

  /**
   * Accepts values that are already resolved, so code holding these objects can build the service
   * directly.
   */
  public static NestThermostatServiceImpl newInstance(UserSession userSession, NestApi nestApi,
      CommonLibraryConfig config, RemoteAppConfigRepository remoteAppConfigRepository) {
    return new NestThermostatServiceImpl(userSession, nestApi, config, remoteAppConfigRepository);
  }
}
