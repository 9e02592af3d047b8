/*
 * Supplies a NestApi to the dependency graph. get() pulls a Retrofit builder, an OkHttp client
 * builder and a NestAuthInterceptor from their providers and hands them to the module's
 * providesNestApi. The static providesNestApi lets a caller that already holds all three objects
 * build the API directly. Both paths reject a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.melroria.framework.thermostat;

import com.melroria.framework.thermostat.api.nest.NestApi;
import com.melroria.framework.thermostat.api.nest.interceptors.NestAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ThermostatLibraryModule_ProvidesNestApiFactory implements Factory<NestApi> {
  private final ThermostatLibraryModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  private final Provider<NestAuthInterceptor> nestHeaderInterceptorProvider;

  public ThermostatLibraryModule_ProvidesNestApiFactory(
      ThermostatLibraryModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<NestAuthInterceptor> nestHeaderInterceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientBuilderProvider = clientBuilderProvider;
    this.nestHeaderInterceptorProvider = nestHeaderInterceptorProvider;
  }

  @Override
  public NestApi get() {
    // Each call asks every provider again and nothing is cached here. Whether the builders and the
    // interceptor are shared or new therefore depends on how those providers are scoped.
    return providesNestApi(
        module,
        retrofitBuilderProvider.get(),
        clientBuilderProvider.get(),
        nestHeaderInterceptorProvider.get());
  }

  public static ThermostatLibraryModule_ProvidesNestApiFactory create(
      ThermostatLibraryModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<NestAuthInterceptor> nestHeaderInterceptorProvider) {
    return new ThermostatLibraryModule_ProvidesNestApiFactory(
        module, retrofitBuilderProvider, clientBuilderProvider, nestHeaderInterceptorProvider);
  }

  public static NestApi providesNestApi(
      ThermostatLibraryModule instance,
      Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder clientBuilder,
      NestAuthInterceptor nestHeaderInterceptor) {
    // A null return from the module method throws a NullPointerException here instead of being
    // injected into a dependent.
    return Preconditions.checkNotNullFromProvides(
        instance.providesNestApi(retrofitBuilder, clientBuilder, nestHeaderInterceptor));
  }
}
