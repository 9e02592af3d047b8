/*
 * Produces a TosServicesApi for Dagger from a Retrofit by delegating to
 * TosApiModule.providesUsageWeatherServicesApi. The factory keeps the module instance and a
 * Retrofit provider. get() obtains a Retrofit and passes it with the module to the static helper,
 * which null-checks the result.
 */
package com.melroria.framework.tos.di;

import com.melroria.framework.tos.data.api.TosServicesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TosApiModule_ProvidesUsageWeatherServicesApiFactory implements Factory<TosServicesApi> {
  private final TosApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TosApiModule_ProvidesUsageWeatherServicesApiFactory(TosApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TosServicesApi get() {
    // Each get() fetches a Retrofit and asks the module for a new service object. Repeated calls
    // only share a service if the binding is scoped.
    return providesUsageWeatherServicesApi(module, retrofitProvider.get());
  }

  public static TosApiModule_ProvidesUsageWeatherServicesApiFactory create(TosApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TosApiModule_ProvidesUsageWeatherServicesApiFactory(module, retrofitProvider);
  }

  public static TosServicesApi providesUsageWeatherServicesApi(TosApiModule instance,
      Retrofit retrofit) {
    // The null check turns a null return from the module method into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUsageWeatherServicesApi(retrofit));
  }
}
