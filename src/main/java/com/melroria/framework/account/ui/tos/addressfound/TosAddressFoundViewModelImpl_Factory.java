/*
 * Builds TosAddressFoundViewModelImpl instances from a ReliantTosService provider. On every get
 * call, the provider is asked for a value, which is passed to newInstance to run the view model
 * constructor. Each call therefore yields a new view model.
 */
package com.melroria.framework.account.ui.tos.addressfound;

import com.melroria.framework.account.services.ReliantTosService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TosAddressFoundViewModelImpl_Factory implements Factory<TosAddressFoundViewModelImpl> {
  private final Provider<ReliantTosService> serviceProvider;

  public TosAddressFoundViewModelImpl_Factory(Provider<ReliantTosService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TosAddressFoundViewModelImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static TosAddressFoundViewModelImpl_Factory create(
      Provider<ReliantTosService> serviceProvider) {
    return new TosAddressFoundViewModelImpl_Factory(serviceProvider);
  }

  // Lets callers build the view model from a service they already hold.
  public static TosAddressFoundViewModelImpl newInstance(ReliantTosService service) {
    return new TosAddressFoundViewModelImpl(service);
  }
}
