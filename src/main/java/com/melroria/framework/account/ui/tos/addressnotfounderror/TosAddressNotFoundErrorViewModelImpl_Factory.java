/*
 * Lets Dagger build TosAddressNotFoundErrorViewModelImpl. The factory holds a provider of
 * ReliantTosService and passes each service it obtains to the view model constructor through
 * newInstance.
 */
package com.melroria.framework.account.ui.tos.addressnotfounderror;

import com.melroria.framework.account.services.ReliantTosService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosAddressNotFoundErrorViewModelImpl_Factory implements Factory<TosAddressNotFoundErrorViewModelImpl> {
  private final Provider<ReliantTosService> serviceProvider;

  public TosAddressNotFoundErrorViewModelImpl_Factory(Provider<ReliantTosService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TosAddressNotFoundErrorViewModelImpl get() {
    // Each call asks the provider for a service and returns a new view model, since this factory
    // keeps no instance of its own.
    return newInstance(serviceProvider.get());
  }

  public static TosAddressNotFoundErrorViewModelImpl_Factory create(
      Provider<ReliantTosService> serviceProvider) {
    return new TosAddressNotFoundErrorViewModelImpl_Factory(serviceProvider);
  }

  /**
   * Builds the view model straight from a service, without a provider, for callers that already
   * have one.
   */
  public static TosAddressNotFoundErrorViewModelImpl newInstance(ReliantTosService service) {
    return new TosAddressNotFoundErrorViewModelImpl(service);
  }
}
