/*
 * Supplies the Retrofit instance by taking a builder from builderProvider and building it through
 * the module. Each get() builds a new Retrofit. The builder must already carry a base URL, as the
 * one from providesRetrofitBuilder does, or build() throws.
 */
package com.melroria.framework.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRetrofitModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final CommonRetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public CommonRetrofitModule_ProvidesRetrofitFactory(CommonRetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(module, builderProvider.get());
  }

  public static CommonRetrofitModule_ProvidesRetrofitFactory create(CommonRetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new CommonRetrofitModule_ProvidesRetrofitFactory(module, builderProvider);
  }

  public static Retrofit providesRetrofit(CommonRetrofitModule instance,
      Retrofit.Builder builder) {
    // A null Retrofit from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(builder));
  }
}
