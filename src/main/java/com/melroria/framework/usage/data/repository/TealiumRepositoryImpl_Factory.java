/*
 * Builds TealiumRepositoryImpl for a Dagger graph from a single TealiumServicesApi provider. The
 * create method wraps the provider. Each get resolves it and passes the API to newInstance, which
 * calls the constructor, so every get returns a new repository.
 */
package com.melroria.framework.usage.data.repository;

import com.melroria.framework.usage.data.api.TealiumServicesApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TealiumRepositoryImpl_Factory implements Factory<TealiumRepositoryImpl> {
  private final Provider<TealiumServicesApi> tealiumServicesApiProvider;

  public TealiumRepositoryImpl_Factory(Provider<TealiumServicesApi> tealiumServicesApiProvider) {
    this.tealiumServicesApiProvider = tealiumServicesApiProvider;
  }

  @Override
  public TealiumRepositoryImpl get() {
    return newInstance(tealiumServicesApiProvider.get());
  }

  public static TealiumRepositoryImpl_Factory create(
      Provider<TealiumServicesApi> tealiumServicesApiProvider) {
    return new TealiumRepositoryImpl_Factory(tealiumServicesApiProvider);
  }

  /**
   * Direct construction path for callers that already hold a TealiumServicesApi.
   */
  public static TealiumRepositoryImpl newInstance(TealiumServicesApi tealiumServicesApi) {
    return new TealiumRepositoryImpl(tealiumServicesApi);
  }
}
