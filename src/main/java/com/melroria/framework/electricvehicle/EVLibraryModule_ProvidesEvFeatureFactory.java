/*
 * Supplies an EvFeature from EVLibraryModule. The factory holds the module and five providers:
 * Context, an OkHttpClient.Builder, SharedPreferences, CommonSharedPreferences and
 * CommonLibraryConfig. get() resolves each provider and hands the values to the static
 * providesEvFeature, which forwards them to the module and rejects a null result through
 * checkNotNullFromProvides. The constructor and create() only store their arguments, so no
 * dependency is resolved until get() runs.
 */
package com.melroria.framework.electricvehicle;

import android.content.Context;
import android.content.SharedPreferences;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import features.ev.EvFeature;

import okhttp3.OkHttpClient;

public final class EVLibraryModule_ProvidesEvFeatureFactory implements Factory<EvFeature> {
  private final EVLibraryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  public EVLibraryModule_ProvidesEvFeatureFactory(EVLibraryModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
  }

  @Override
  public EvFeature get() {
    // All five providers are resolved again on every call, and the module method runs each time,
    // because this factory caches nothing.
    return providesEvFeature(module, contextProvider.get(), okHttpClientBuilderProvider.get(), sharedPreferencesProvider.get(), commonSharedPreferencesProvider.get(), localConfigProvider.get());
  }

  public static EVLibraryModule_ProvidesEvFeatureFactory create(EVLibraryModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider) {
    return new EVLibraryModule_ProvidesEvFeatureFactory(module, contextProvider, okHttpClientBuilderProvider, sharedPreferencesProvider, commonSharedPreferencesProvider, localConfigProvider);
  }

  public static EvFeature providesEvFeature(EVLibraryModule instance, Context context,
      OkHttpClient.Builder okHttpClientBuilder, SharedPreferences sharedPreferences,
      CommonSharedPreferences commonSharedPreferences, CommonLibraryConfig localConfig) {
    // This method is static, so a caller that already holds the five values can reach the module
    // without going through the providers.
    return Preconditions.checkNotNullFromProvides(instance.providesEvFeature(context, okHttpClientBuilder, sharedPreferences, commonSharedPreferences, localConfig));
  }
}
