/*
 * Creates FileDownloadApi from an OkHttpClient.Builder, a Retrofit.Builder and a
 * CommonLibraryConfig, which are combined by CommonAppModule.providesFileDownloadApi. Both the
 * HTTP client and Retrofit reach the module as unbuilt builders. All three inputs are resolved
 * when get() runs, and the result is checked for null before anyone receives it.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.api.FileDownloadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesFileDownloadApiFactory implements Factory<FileDownloadApi> {
  private final CommonAppModule module;

  // Supplies the HTTP client builder; it is the first of the three providers queried in get().
  private final Provider<OkHttpClient.Builder> okHttpProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<CommonLibraryConfig> configProvider;

  public CommonAppModule_ProvidesFileDownloadApiFactory(CommonAppModule module,
      Provider<OkHttpClient.Builder> okHttpProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<CommonLibraryConfig> configProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FileDownloadApi get() {
    // Arguments are evaluated left to right: the OkHttp builder, then the Retrofit builder, then
    // the config, each requested again on every call.
    return providesFileDownloadApi(module, okHttpProvider.get(), retrofitBuilderProvider.get(), configProvider.get());
  }

  public static CommonAppModule_ProvidesFileDownloadApiFactory create(CommonAppModule module,
      Provider<OkHttpClient.Builder> okHttpProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<CommonLibraryConfig> configProvider) {
    return new CommonAppModule_ProvidesFileDownloadApiFactory(module, okHttpProvider, retrofitBuilderProvider, configProvider);
  }

  public static FileDownloadApi providesFileDownloadApi(CommonAppModule instance,
      OkHttpClient.Builder okHttp, Retrofit.Builder retrofitBuilder, CommonLibraryConfig config) {
    // A null API from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFileDownloadApi(okHttp, retrofitBuilder, config));
  }
}
