/*
 * Builds VivHbeRepositoryImpl instances for the Dagger graph from three providers: the services
 * API, account info and config. The constructor only stores the providers. Each get() call asks
 * every provider for a value and passes the three values to newInstance, so whether repositories
 * or their parts are shared depends on the providers passed in.
 */
package com.melroria.vivinthbe.data.repository;

import com.melroria.vivinthbe.adapter.VivHbeAccountInfo;
import com.melroria.vivinthbe.adapter.VivHbeConfig;
import com.melroria.vivinthbe.data.api.VivHbeServicesApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VivHbeRepositoryImpl_Factory implements Factory<VivHbeRepositoryImpl> {
  private final Provider<VivHbeServicesApi> vivHbeServicesApiProvider;

  private final Provider<VivHbeAccountInfo> vivHbeAccountInfoProvider;

  private final Provider<VivHbeConfig> vivHbeConfigProvider;

  public VivHbeRepositoryImpl_Factory(Provider<VivHbeServicesApi> vivHbeServicesApiProvider,
      Provider<VivHbeAccountInfo> vivHbeAccountInfoProvider,
      Provider<VivHbeConfig> vivHbeConfigProvider) {
    this.vivHbeServicesApiProvider = vivHbeServicesApiProvider;
    this.vivHbeAccountInfoProvider = vivHbeAccountInfoProvider;
    this.vivHbeConfigProvider = vivHbeConfigProvider;
  }

  @Override
  public VivHbeRepositoryImpl get() {
    // The providers are read in constructor argument order: API, then account info, then config.
    return newInstance(vivHbeServicesApiProvider.get(), vivHbeAccountInfoProvider.get(), vivHbeConfigProvider.get());
  }

  public static VivHbeRepositoryImpl_Factory create(
      Provider<VivHbeServicesApi> vivHbeServicesApiProvider,
      Provider<VivHbeAccountInfo> vivHbeAccountInfoProvider,
      Provider<VivHbeConfig> vivHbeConfigProvider) {
    return new VivHbeRepositoryImpl_Factory(vivHbeServicesApiProvider, vivHbeAccountInfoProvider, vivHbeConfigProvider);
  }

  /**
   * Static path that skips providers, for callers already holding the three dependencies.
   */
  public static VivHbeRepositoryImpl newInstance(VivHbeServicesApi vivHbeServicesApi,
      VivHbeAccountInfo vivHbeAccountInfo, VivHbeConfig vivHbeConfig) {
    return new VivHbeRepositoryImpl(vivHbeServicesApi, vivHbeAccountInfo, vivHbeConfig);
  }
}
