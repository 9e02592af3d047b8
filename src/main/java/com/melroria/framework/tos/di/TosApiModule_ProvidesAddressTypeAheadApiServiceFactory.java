/*
 * Turns a Retrofit into an AddressTypeAheadApiService for Dagger by calling the matching @Provides
 * method on a TosApiModule instance. The module object and a Retrofit provider are stored at
 * creation. get() fetches a Retrofit and passes both to the static helper. The helper rejects a
 * null result from the module method.
 */
package com.melroria.framework.tos.di;

import com.melroria.framework.tos.data.api.AddressTypeAheadApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TosApiModule_ProvidesAddressTypeAheadApiServiceFactory implements Factory<AddressTypeAheadApiService> {
  /**
   * A module instance is held, rather than a static method being called, because
   * providesAddressTypeAheadApiService is an instance method of TosApiModule.
   */
  private final TosApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TosApiModule_ProvidesAddressTypeAheadApiServiceFactory(TosApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressTypeAheadApiService get() {
    return providesAddressTypeAheadApiService(module, retrofitProvider.get());
  }

  public static TosApiModule_ProvidesAddressTypeAheadApiServiceFactory create(TosApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TosApiModule_ProvidesAddressTypeAheadApiServiceFactory(module, retrofitProvider);
  }

  public static AddressTypeAheadApiService providesAddressTypeAheadApiService(TosApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. The failure
    // therefore surfaces here rather than later in the repository.
    return Preconditions.checkNotNullFromProvides(instance.providesAddressTypeAheadApiService(retrofit));
  }
}
