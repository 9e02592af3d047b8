/*
 * Dagger factory that builds TosPastDueErrorViewModelImpl. create wraps a ReliantTosService
 * provider. Each get call resolves a service from that provider and passes it to newInstance,
 * which calls the constructor.
 */
package com.melroria.framework.account.ui.tos.pastdueerror;

import com.melroria.framework.account.services.ReliantTosService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosPastDueErrorViewModelImpl_Factory implements Factory<TosPastDueErrorViewModelImpl> {
  private final Provider<ReliantTosService> serviceProvider;

  public TosPastDueErrorViewModelImpl_Factory(Provider<ReliantTosService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TosPastDueErrorViewModelImpl get() {
    // The service is resolved again on each call, so sharing between view models follows the
    // provider's scope.
    return newInstance(serviceProvider.get());
  }

  public static TosPastDueErrorViewModelImpl_Factory create(
      Provider<ReliantTosService> serviceProvider) {
    return new TosPastDueErrorViewModelImpl_Factory(serviceProvider);
  }

  public static TosPastDueErrorViewModelImpl newInstance(ReliantTosService service) {
    return new TosPastDueErrorViewModelImpl(service);
  }
}
