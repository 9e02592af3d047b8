/*
 * Supplies the main OkHttpClient by taking a builder from builderProvider and calling build() on
 * it through the module. Each get() builds a new client from whatever builder the provider
 * returns. Settings added to that builder before the call appear in the client.
 */
package com.melroria.framework.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRetrofitModule_ProvidesOkhttpClientFactory implements Factory<OkHttpClient> {
  private final CommonRetrofitModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public CommonRetrofitModule_ProvidesOkhttpClientFactory(CommonRetrofitModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkhttpClient(module, builderProvider.get());
  }

  public static CommonRetrofitModule_ProvidesOkhttpClientFactory create(CommonRetrofitModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new CommonRetrofitModule_ProvidesOkhttpClientFactory(module, builderProvider);
  }

  public static OkHttpClient providesOkhttpClient(CommonRetrofitModule instance,
      OkHttpClient.Builder builder) {
    // A null client from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOkhttpClient(builder));
  }
}
