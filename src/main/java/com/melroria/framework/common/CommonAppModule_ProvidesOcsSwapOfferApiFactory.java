/*
 * Creates OcsSwapOfferApi by handing an OkHttpClient.Builder, a Retrofit.Builder and a
 * CommonLibraryConfig to CommonAppModule.providesOcsSwapOfferApi. Its inputs match the
 * file-download API factory, so the module gets both the HTTP client and Retrofit unbuilt. The
 * inputs are resolved at get() time, and the result is null-checked before it is returned.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.api.OcsSwapOfferApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesOcsSwapOfferApiFactory implements Factory<OcsSwapOfferApi> {
  private final CommonAppModule module;

  // Supplies the HTTP client builder and is queried first in get().
  private final Provider<OkHttpClient.Builder> okHttpProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  // Supplies the configuration passed as the last module argument; what is read from it is decided
  // by the module.
  private final Provider<CommonLibraryConfig> configProvider;

  public CommonAppModule_ProvidesOcsSwapOfferApiFactory(CommonAppModule module,
      Provider<OkHttpClient.Builder> okHttpProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<CommonLibraryConfig> configProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OcsSwapOfferApi get() {
    // Arguments are evaluated left to right, from the OkHttp builder to the Retrofit builder to
    // the config, and all three are requested again on each call.
    return providesOcsSwapOfferApi(module, okHttpProvider.get(), retrofitBuilderProvider.get(), configProvider.get());
  }

  public static CommonAppModule_ProvidesOcsSwapOfferApiFactory create(CommonAppModule module,
      Provider<OkHttpClient.Builder> okHttpProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<CommonLibraryConfig> configProvider) {
    return new CommonAppModule_ProvidesOcsSwapOfferApiFactory(module, okHttpProvider, retrofitBuilderProvider, configProvider);
  }

  public static OcsSwapOfferApi providesOcsSwapOfferApi(CommonAppModule instance,
      OkHttpClient.Builder okHttp, Retrofit.Builder retrofitBuilder, CommonLibraryConfig config) {
    // A null API from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOcsSwapOfferApi(okHttp, retrofitBuilder, config));
  }
}
