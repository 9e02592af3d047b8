/*
 * Dagger factory that builds SupportApi. get() fetches the Retrofit instance from its provider and
 * hands it to the module method, so every get() repeats the Retrofit create call.
 */
package com.melroria.framework.support;

import com.melroria.framework.support.api.SupportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SupportLibraryModule_ProvidesSupportApiFactory implements Factory<SupportApi> {
  private final SupportLibraryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SupportLibraryModule_ProvidesSupportApiFactory(SupportLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportApi get() {
    // The Retrofit provider is read again on each call, not captured once when the factory is
    // constructed.
    return providesSupportApi(module, retrofitProvider.get());
  }

  public static SupportLibraryModule_ProvidesSupportApiFactory create(SupportLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SupportLibraryModule_ProvidesSupportApiFactory(module, retrofitProvider);
  }

  public static SupportApi providesSupportApi(SupportLibraryModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here, rather than a null being
    // injected downstream.
    return Preconditions.checkNotNullFromProvides(instance.providesSupportApi(retrofit));
  }
}
