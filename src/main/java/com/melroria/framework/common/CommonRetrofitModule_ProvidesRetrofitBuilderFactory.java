/*
 * Supplies the Retrofit.Builder for the main client. get() gathers the OkHttpClient, Gson and
 * config from their providers. The module then adds a Gson converter, the RxJava2 call adapter,
 * the config's common base URL and the client. A new builder is made on each call, so callers can
 * add to it without touching builders handed out elsewhere.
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
public final class CommonRetrofitModule_ProvidesRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final CommonRetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CommonLibraryConfig> configProvider;

  public CommonRetrofitModule_ProvidesRetrofitBuilderFactory(CommonRetrofitModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<CommonLibraryConfig> configProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Retrofit's baseUrl rejects a malformed URL string, so a bad common base URL in the config
    // surfaces as an exception from this call.
    return providesRetrofitBuilder(module, clientProvider.get(), gsonProvider.get(), configProvider.get());
  }

  public static CommonRetrofitModule_ProvidesRetrofitBuilderFactory create(
      CommonRetrofitModule module, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<CommonLibraryConfig> configProvider) {
    return new CommonRetrofitModule_ProvidesRetrofitBuilderFactory(module, clientProvider, gsonProvider, configProvider);
  }

  public static Retrofit.Builder providesRetrofitBuilder(CommonRetrofitModule instance,
      OkHttpClient client, Gson gson, CommonLibraryConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitBuilder(client, gson, config));
  }
}
