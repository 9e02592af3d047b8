/*
 * Produces AuthCaptureApi from a finished Retrofit instance via
 * CommonAppModule.providesAuthCaptureApi. Unlike the factories that take a Retrofit.Builder and a
 * config, this one depends on the Retrofit provider alone.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.api.AuthCaptureApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesAuthCaptureApiFactory implements Factory<AuthCaptureApi> {
  private final CommonAppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonAppModule_ProvidesAuthCaptureApiFactory(CommonAppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthCaptureApi get() {
    // Retrofit is fetched on each call, so the API is built from whatever that provider returns at
    // that moment.
    return providesAuthCaptureApi(module, retrofitProvider.get());
  }

  public static CommonAppModule_ProvidesAuthCaptureApiFactory create(CommonAppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommonAppModule_ProvidesAuthCaptureApiFactory(module, retrofitProvider);
  }

  public static AuthCaptureApi providesAuthCaptureApi(CommonAppModule instance,
      Retrofit retrofit) {
    // A null API from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthCaptureApi(retrofit));
  }
}
