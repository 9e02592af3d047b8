/*
 * Contributes the filtered HTTP logging interceptor to the Interceptor set. get() takes a config
 * from configProvider and hands it to the module, which wraps an HttpLoggingInterceptor set to the
 * config's logging level in a FilterInterceptor. A new interceptor is made on each call.
 */
package com.melroria.framework.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRetrofitModule_ProvidesFilteredHttpLoggingInterceptorFactory implements Factory<Interceptor> {
  private final CommonRetrofitModule module;

  private final Provider<CommonLibraryConfig> configProvider;

  public CommonRetrofitModule_ProvidesFilteredHttpLoggingInterceptorFactory(
      CommonRetrofitModule module, Provider<CommonLibraryConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Interceptor get() {
    // The config is read when get() runs, so the logging level is whatever the config reports at
    // that moment.
    return providesFilteredHttpLoggingInterceptor(module, configProvider.get());
  }

  public static CommonRetrofitModule_ProvidesFilteredHttpLoggingInterceptorFactory create(
      CommonRetrofitModule module, Provider<CommonLibraryConfig> configProvider) {
    return new CommonRetrofitModule_ProvidesFilteredHttpLoggingInterceptorFactory(module, configProvider);
  }

  public static Interceptor providesFilteredHttpLoggingInterceptor(CommonRetrofitModule instance,
      CommonLibraryConfig config) {
    // A null result from the module fails fast here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFilteredHttpLoggingInterceptor(config));
  }
}
