/*
 * Creates the AppOutageApi client by giving a Retrofit.Builder and a CommonLibraryConfig to
 * CommonAppModule.providesAppOutageApi. Both inputs come from providers that are resolved when
 * get() runs, and the result is checked for null.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.api.AppOutageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesAppOutageApiFactory implements Factory<AppOutageApi> {
  private final CommonAppModule module;

  // Supplies an unbuilt builder, so building the Retrofit instance is left to the module method.
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  // Passed to the module together with the builder; which settings are read from it is decided
  // inside providesAppOutageApi.
  private final Provider<CommonLibraryConfig> configProvider;

  public CommonAppModule_ProvidesAppOutageApiFactory(CommonAppModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<CommonLibraryConfig> configProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AppOutageApi get() {
    // Java evaluates arguments left to right, so on each call the builder provider is queried
    // before the config provider; nothing is kept between calls.
    return providesAppOutageApi(module, retrofitBuilderProvider.get(), configProvider.get());
  }

  public static CommonAppModule_ProvidesAppOutageApiFactory create(CommonAppModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<CommonLibraryConfig> configProvider) {
    return new CommonAppModule_ProvidesAppOutageApiFactory(module, retrofitBuilderProvider, configProvider);
  }

  public static AppOutageApi providesAppOutageApi(CommonAppModule instance,
      Retrofit.Builder retrofitBuilder, CommonLibraryConfig config) {
    // A null API object from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAppOutageApi(retrofitBuilder, config));
  }
}
