/*
 * Builds TosServiceImpl for Dagger from three providers: the services API, account info and
 * config. The static create method wraps the providers in a factory. Then get pulls one value from
 * each provider and hands them to newInstance, which callers can also use directly when they
 * already hold the values.
 */
package com.melroria.framework.tos.domain.service;

import com.melroria.framework.tos.adapter.contract.TosAccountInfo;
import com.melroria.framework.tos.adapter.contract.TosConfig;
import com.melroria.framework.tos.data.api.TosServicesApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosServiceImpl_Factory implements Factory<TosServiceImpl> {
  private final Provider<TosServicesApi> tosServicesApiProvider;

  private final Provider<TosAccountInfo> tosAccountInfoProvider;

  private final Provider<TosConfig> tosConfigProvider;

  public TosServiceImpl_Factory(Provider<TosServicesApi> tosServicesApiProvider,
      Provider<TosAccountInfo> tosAccountInfoProvider, Provider<TosConfig> tosConfigProvider) {
    this.tosServicesApiProvider = tosServicesApiProvider;
    this.tosAccountInfoProvider = tosAccountInfoProvider;
    this.tosConfigProvider = tosConfigProvider;
  }

  @Override
  public TosServiceImpl get() {
    // Providers are read in constructor order (API, then account info, then config), so any side
    // effects of their get calls run in that order on each call.
    return newInstance(tosServicesApiProvider.get(), tosAccountInfoProvider.get(), tosConfigProvider.get());
  }

  public static TosServiceImpl_Factory create(Provider<TosServicesApi> tosServicesApiProvider,
      Provider<TosAccountInfo> tosAccountInfoProvider, Provider<TosConfig> tosConfigProvider) {
    return new TosServiceImpl_Factory(tosServicesApiProvider, tosAccountInfoProvider, tosConfigProvider);
  }

  public static TosServiceImpl newInstance(TosServicesApi tosServicesApi, TosAccountInfo tosAccountInfo, TosConfig tosConfig) {
    return new TosServiceImpl(tosServicesApi, tosAccountInfo, tosConfig);
  }
}
