/*
 * Produces the swap services API from Retrofit: get() pulls an instance from retrofitProvider and
 * passes it to the module's providesSwapServicesApi, returning the result without keeping it.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.ui.swapoffers.api.SwapServicesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliantAccountModule_ProvidesSwapServicesApiFactory implements Factory<SwapServicesApi> {
  private final ReliantAccountModule module;

  // Retrofit is fetched through this provider on every get() and never stored in the factory.
  private final Provider<Retrofit> retrofitProvider;

  public ReliantAccountModule_ProvidesSwapServicesApiFactory(ReliantAccountModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SwapServicesApi get() {
    return providesSwapServicesApi(module, retrofitProvider.get());
  }

  public static ReliantAccountModule_ProvidesSwapServicesApiFactory create(ReliantAccountModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReliantAccountModule_ProvidesSwapServicesApiFactory(module, retrofitProvider);
  }

  public static SwapServicesApi providesSwapServicesApi(ReliantAccountModule instance,
      Retrofit retrofit) {
    // A null API from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSwapServicesApi(retrofit));
  }
}
