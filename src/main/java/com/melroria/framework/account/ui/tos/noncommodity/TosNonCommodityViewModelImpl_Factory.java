/*
 * Dagger factory that builds TosNonCommodityViewModelImpl. create wraps a ReliantTosService
 * provider. Each get call asks that provider for a service and passes it to newInstance, which
 * calls the constructor.
 */
package com.melroria.framework.account.ui.tos.noncommodity;

import com.melroria.framework.account.services.ReliantTosService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosNonCommodityViewModelImpl_Factory implements Factory<TosNonCommodityViewModelImpl> {
  private final Provider<ReliantTosService> serviceProvider;

  public TosNonCommodityViewModelImpl_Factory(Provider<ReliantTosService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TosNonCommodityViewModelImpl get() {
    // The service is resolved again on every call, so whether view models share one service
    // depends on the provider's scope.
    return newInstance(serviceProvider.get());
  }

  public static TosNonCommodityViewModelImpl_Factory create(
      Provider<ReliantTosService> serviceProvider) {
    return new TosNonCommodityViewModelImpl_Factory(serviceProvider);
  }

  public static TosNonCommodityViewModelImpl newInstance(ReliantTosService service) {
    return new TosNonCommodityViewModelImpl(service);
  }
}
