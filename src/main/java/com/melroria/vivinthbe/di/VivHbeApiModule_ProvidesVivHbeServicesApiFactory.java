/*
 * Supplies VivHbeServicesApi to the Dagger graph by passing the Retrofit instance from
 * retrofitProvider to VivHbeApiModule.providesVivHbeServicesApi.
 */
package com.melroria.vivinthbe.di;

import com.melroria.vivinthbe.data.api.VivHbeServicesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class VivHbeApiModule_ProvidesVivHbeServicesApiFactory implements Factory<VivHbeServicesApi> {
  private final VivHbeApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VivHbeApiModule_ProvidesVivHbeServicesApiFactory(VivHbeApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VivHbeServicesApi get() {
    // Retrofit is requested from its provider on each get() call, before the module method runs.
    return providesVivHbeServicesApi(module, retrofitProvider.get());
  }

  public static VivHbeApiModule_ProvidesVivHbeServicesApiFactory create(VivHbeApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VivHbeApiModule_ProvidesVivHbeServicesApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method raises a NullPointerException here instead of being injected
   * into dependants.
   */
  public static VivHbeServicesApi providesVivHbeServicesApi(VivHbeApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesVivHbeServicesApi(retrofit));
  }
}
