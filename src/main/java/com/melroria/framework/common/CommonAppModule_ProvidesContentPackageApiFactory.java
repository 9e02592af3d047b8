/*
 * Builds ContentPackageApi through CommonAppModule.providesContentPackageApi from a
 * Retrofit.Builder and a CommonLibraryConfig. Both inputs are taken from providers at get() time,
 * and the result is checked for null before it is returned.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.api.ContentPackageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesContentPackageApiFactory implements Factory<ContentPackageApi> {
  private final CommonAppModule module;

  // The module receives an unbuilt builder, so building the Retrofit instance is done in the
  // module method rather than here.
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<CommonLibraryConfig> configProvider;

  public CommonAppModule_ProvidesContentPackageApiFactory(CommonAppModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<CommonLibraryConfig> configProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ContentPackageApi get() {
    // The builder provider is evaluated before the config provider, and both are asked again on
    // every call.
    return providesContentPackageApi(module, retrofitBuilderProvider.get(), configProvider.get());
  }

  public static CommonAppModule_ProvidesContentPackageApiFactory create(CommonAppModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<CommonLibraryConfig> configProvider) {
    return new CommonAppModule_ProvidesContentPackageApiFactory(module, retrofitBuilderProvider, configProvider);
  }

  public static ContentPackageApi providesContentPackageApi(CommonAppModule instance,
      Retrofit.Builder retrofitBuilder, CommonLibraryConfig config) {
    // A null API from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesContentPackageApi(retrofitBuilder, config));
  }
}
