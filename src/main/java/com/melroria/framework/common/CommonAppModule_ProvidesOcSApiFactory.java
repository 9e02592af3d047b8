/*
 * Produces OcsApi by passing a finished Retrofit from its provider to
 * CommonAppModule.providesOcSApi.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.api.OcsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesOcSApiFactory implements Factory<OcsApi> {
  private final CommonAppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonAppModule_ProvidesOcSApiFactory(CommonAppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OcsApi get() {
    // Retrofit is requested on each call, so this factory holds no client of its own.
    return providesOcSApi(module, retrofitProvider.get());
  }

  public static CommonAppModule_ProvidesOcSApiFactory create(CommonAppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommonAppModule_ProvidesOcSApiFactory(module, retrofitProvider);
  }

  public static OcsApi providesOcSApi(CommonAppModule instance, Retrofit retrofit) {
    // Callable without a factory instance; a null API from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOcSApi(retrofit));
  }
}
