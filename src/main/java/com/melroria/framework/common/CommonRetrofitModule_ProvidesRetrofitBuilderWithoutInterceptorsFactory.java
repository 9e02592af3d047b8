/*
 * Supplies the Retrofit.Builder for the @BaseRetrofitBuilder binding. It combines the client and
 * Gson from the two providers with the Gson converter and RxJava2 call adapter, but sets no base
 * URL.
 */
package com.melroria.framework.common;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRetrofitModule_ProvidesRetrofitBuilderWithoutInterceptorsFactory implements Factory<Retrofit.Builder> {
  private final CommonRetrofitModule module;

  // The Provider type carries no qualifier, so whoever calls create must pass the provider for the
  // @BaseOkHttpClient client, which has only the logging interceptor.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public CommonRetrofitModule_ProvidesRetrofitBuilderWithoutInterceptorsFactory(
      CommonRetrofitModule module, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return providesRetrofitBuilderWithoutInterceptors(module, clientProvider.get(), gsonProvider.get());
  }

  public static CommonRetrofitModule_ProvidesRetrofitBuilderWithoutInterceptorsFactory create(
      CommonRetrofitModule module, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new CommonRetrofitModule_ProvidesRetrofitBuilderWithoutInterceptorsFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit.Builder providesRetrofitBuilderWithoutInterceptors(
      CommonRetrofitModule instance, OkHttpClient client, Gson gson) {
    // Since no base URL is set, callers must call baseUrl on the returned builder before build(),
    // which otherwise throws IllegalStateException.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitBuilderWithoutInterceptors(client, gson));
  }
}
