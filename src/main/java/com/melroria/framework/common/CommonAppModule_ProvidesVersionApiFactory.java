/*
 * Builds the VersionApi binding. Each get pulls Retrofit from retrofitProvider and delegates to
 * the module's providesVersionApi, which receives that Retrofit instance to create the API from.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.api.VersionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CommonAppModule_ProvidesVersionApiFactory implements Factory<VersionApi> {
  private final CommonAppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonAppModule_ProvidesVersionApiFactory(CommonAppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VersionApi get() {
    return providesVersionApi(module, retrofitProvider.get());
  }

  public static CommonAppModule_ProvidesVersionApiFactory create(CommonAppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommonAppModule_ProvidesVersionApiFactory(module, retrofitProvider);
  }

  public static VersionApi providesVersionApi(CommonAppModule instance, Retrofit retrofit) {
    // A null result from the module is rejected here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesVersionApi(retrofit));
  }
}
