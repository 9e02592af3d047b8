/*
 * Supplies the OkHttpClient for the @BaseOkHttpClient binding by passing the config from
 * configProvider to the module's provideOkHttpClientWithoutInterceptors. Each get() reads the
 * config again and calls the module method. That method builds a new client with only the filtered
 * logging interceptor and the config's timeouts. This class keeps no cached instance.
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
public final class CommonRetrofitModule_ProvideOkHttpClientWithoutInterceptorsFactory implements Factory<OkHttpClient> {
  private final CommonRetrofitModule module;

  private final Provider<CommonLibraryConfig> configProvider;

  public CommonRetrofitModule_ProvideOkHttpClientWithoutInterceptorsFactory(
      CommonRetrofitModule module, Provider<CommonLibraryConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientWithoutInterceptors(module, configProvider.get());
  }

  public static CommonRetrofitModule_ProvideOkHttpClientWithoutInterceptorsFactory create(
      CommonRetrofitModule module, Provider<CommonLibraryConfig> configProvider) {
    return new CommonRetrofitModule_ProvideOkHttpClientWithoutInterceptorsFactory(module, configProvider);
  }

  public static OkHttpClient provideOkHttpClientWithoutInterceptors(CommonRetrofitModule instance,
      CommonLibraryConfig config) {
    // Throws a NullPointerException if the module method returns null, since the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientWithoutInterceptors(config));
  }
}
