/*
 * Builds a TosAddressTypeHeadRepository from a TosAddressService supplied through a Dagger
 * provider. get resolves the provider on every call and passes the service to newInstance, so each
 * get returns a new repository. Callers that already hold a service can call newInstance directly.
 */
package com.melroria.framework.account.ui.tos;

import com.melroria.framework.account.services.TosAddressService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosAddressTypeHeadRepository_Factory implements Factory<TosAddressTypeHeadRepository> {
  private final Provider<TosAddressService> tosAddressServiceProvider;

  public TosAddressTypeHeadRepository_Factory(
      Provider<TosAddressService> tosAddressServiceProvider) {
    this.tosAddressServiceProvider = tosAddressServiceProvider;
  }

  @Override
  public TosAddressTypeHeadRepository get() {
    return newInstance(tosAddressServiceProvider.get());
  }

  public static TosAddressTypeHeadRepository_Factory create(
      Provider<TosAddressService> tosAddressServiceProvider) {
    return new TosAddressTypeHeadRepository_Factory(tosAddressServiceProvider);
  }

  public static TosAddressTypeHeadRepository newInstance(TosAddressService tosAddressService) {
    return new TosAddressTypeHeadRepository(tosAddressService);
  }
}
