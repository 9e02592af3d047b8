/*
 * Produces the SolarApi binding by taking a Retrofit from its provider on each get() and calling
 * the module's providesSolarApi with it. A null return from the module becomes an exception rather
 * than being handed on.
 */
package com.melroria.framework.solar;

import com.melroria.framework.solar.api.SolarApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SolarLibraryModule_ProvidesSolarApiFactory implements Factory<SolarApi> {
  private final SolarLibraryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SolarLibraryModule_ProvidesSolarApiFactory(SolarLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SolarApi get() {
    // Every get() asks for a Retrofit and creates a new API proxy; nothing is cached here.
    return providesSolarApi(module, retrofitProvider.get());
  }

  public static SolarLibraryModule_ProvidesSolarApiFactory create(SolarLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SolarLibraryModule_ProvidesSolarApiFactory(module, retrofitProvider);
  }

  public static SolarApi providesSolarApi(SolarLibraryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesSolarApi(retrofit));
  }
}
