/*
 * Builds AppOutageServiceImpl objects for Dagger from three providers: the outage API, the time
 * value and the remote config repository. get() resolves all three on each call and passes them in
 * constructor order to newInstance. create() only stores the providers.
 */
package com.melroria.framework.common.services;

import com.melroria.framework.common.api.AppOutageApi;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.LocalDateTime;

public final class AppOutageServiceImpl_Factory implements Factory<AppOutageServiceImpl> {
  private final Provider<AppOutageApi> appOutageApiProvider;

  /**
   * Supplies the LocalDateTime the service keeps as its fixed comparison time. Whatever this
   * provider returns when get() runs is the moment that service checks against for its whole
   * lifetime.
   */
  private final Provider<LocalDateTime> nowProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  public AppOutageServiceImpl_Factory(Provider<AppOutageApi> appOutageApiProvider,
      Provider<LocalDateTime> nowProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    this.appOutageApiProvider = appOutageApiProvider;
    this.nowProvider = nowProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
  }

  @Override
  public AppOutageServiceImpl get() {
    return newInstance(appOutageApiProvider.get(), nowProvider.get(), remoteAppConfigRepositoryProvider.get());
  }

  public static AppOutageServiceImpl_Factory create(Provider<AppOutageApi> appOutageApiProvider,
      Provider<LocalDateTime> nowProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    return new AppOutageServiceImpl_Factory(appOutageApiProvider, nowProvider, remoteAppConfigRepositoryProvider);
  }

  public static AppOutageServiceImpl newInstance(AppOutageApi appOutageApi, LocalDateTime now,
      RemoteAppConfigRepository remoteAppConfigRepository) {
    return new AppOutageServiceImpl(appOutageApi, now, remoteAppConfigRepository);
  }
}
