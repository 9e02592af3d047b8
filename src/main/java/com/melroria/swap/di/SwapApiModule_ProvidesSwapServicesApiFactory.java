/*
 * Dagger factory that turns a Retrofit from its provider into a SwapServicesApi through
 * SwapApiModule.providesSwapServicesApi. The Retrofit binding must therefore be resolvable before
 * this API can be built.
 */
package com.melroria.swap.di;

import com.melroria.swap.data.api.SwapServicesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SwapApiModule_ProvidesSwapServicesApiFactory implements Factory<SwapServicesApi> {
  private final SwapApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SwapApiModule_ProvidesSwapServicesApiFactory(SwapApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SwapServicesApi get() {
    // The Retrofit is pulled on every get call, so each call also triggers whatever that binding
    // needs in order to build.
    return providesSwapServicesApi(module, retrofitProvider.get());
  }

  public static SwapApiModule_ProvidesSwapServicesApiFactory create(SwapApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SwapApiModule_ProvidesSwapServicesApiFactory(module, retrofitProvider);
  }

  public static SwapServicesApi providesSwapServicesApi(SwapApiModule instance, Retrofit retrofit) {
    // A null result from the module method throws a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providesSwapServicesApi(retrofit));
  }
}
