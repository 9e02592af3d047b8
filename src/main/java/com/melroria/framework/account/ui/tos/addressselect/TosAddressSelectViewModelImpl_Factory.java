/*
 * Lets Dagger build TosAddressSelectViewModelImpl. The factory holds a provider of
 * ReliantTosService and passes each service it obtains to the view model constructor through
 * newInstance.
 */
package com.melroria.framework.account.ui.tos.addressselect;

import com.melroria.framework.account.services.ReliantTosService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosAddressSelectViewModelImpl_Factory implements Factory<TosAddressSelectViewModelImpl> {
  private final Provider<ReliantTosService> serviceProvider;

  public TosAddressSelectViewModelImpl_Factory(Provider<ReliantTosService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TosAddressSelectViewModelImpl get() {
    // Each call takes a service from the provider and returns a new view model, because nothing is
    // cached here.
    return newInstance(serviceProvider.get());
  }

  public static TosAddressSelectViewModelImpl_Factory create(
      Provider<ReliantTosService> serviceProvider) {
    return new TosAddressSelectViewModelImpl_Factory(serviceProvider);
  }

  public static TosAddressSelectViewModelImpl newInstance(ReliantTosService service) {
    return new TosAddressSelectViewModelImpl(service);
  }
}
