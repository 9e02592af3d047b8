/*
 * Builds an AddressTypeAheadRepositoryImpl for Dagger from one dependency, the
 * AddressTypeAheadApiService. create wraps a provider of that service. Each get() then fetches a
 * service from it and passes it to newInstance, which calls the repository constructor.
 */
package com.melroria.framework.tos.data.repository;

import com.melroria.framework.tos.data.api.AddressTypeAheadApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressTypeAheadRepositoryImpl_Factory implements Factory<AddressTypeAheadRepositoryImpl> {
  private final Provider<AddressTypeAheadApiService> apiServiceProvider;

  public AddressTypeAheadRepositoryImpl_Factory(
      Provider<AddressTypeAheadApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddressTypeAheadRepositoryImpl get() {
    // No caching happens in this class, so every get() yields a new repository object.
    return newInstance(apiServiceProvider.get());
  }

  public static AddressTypeAheadRepositoryImpl_Factory create(
      Provider<AddressTypeAheadApiService> apiServiceProvider) {
    return new AddressTypeAheadRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Lets callers that already hold a service build the repository without going through a
   * Provider.
   */
  public static AddressTypeAheadRepositoryImpl newInstance(AddressTypeAheadApiService apiService) {
    return new AddressTypeAheadRepositoryImpl(apiService);
  }
}
