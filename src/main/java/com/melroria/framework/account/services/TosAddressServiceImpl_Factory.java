/*
 * Builds TosAddressServiceImpl objects from a single ReliantTosApi provider. get() reads it and
 * passes the value to newInstance, which calls the constructor, and create builds the factory.
 */
package com.melroria.framework.account.services;

import com.melroria.framework.account.api.ReliantTosApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosAddressServiceImpl_Factory implements Factory<TosAddressServiceImpl> {
  private final Provider<ReliantTosApi> reliantTosApiProvider;

  public TosAddressServiceImpl_Factory(Provider<ReliantTosApi> reliantTosApiProvider) {
    this.reliantTosApiProvider = reliantTosApiProvider;
  }

  @Override
  public TosAddressServiceImpl get() {
    // Returns a new service on every call, and no user session is involved.
    return newInstance(reliantTosApiProvider.get());
  }

  public static TosAddressServiceImpl_Factory create(
      Provider<ReliantTosApi> reliantTosApiProvider) {
    return new TosAddressServiceImpl_Factory(reliantTosApiProvider);
  }

  public static TosAddressServiceImpl newInstance(ReliantTosApi reliantTosApi) {
    return new TosAddressServiceImpl(reliantTosApi);
  }
}
