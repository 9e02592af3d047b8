/*
 * Builds SwapOfferRepository objects for Dagger from an API provider and a shared-preferences
 * provider. create() only wraps the providers. get() resolves both providers at call time and
 * passes them to newInstance, which calls the two-argument constructor.
 */
package com.melroria.framework.common.repository;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.api.OcsSwapOfferApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwapOfferRepository_Factory implements Factory<SwapOfferRepository> {
  private final Provider<OcsSwapOfferApi> apiServiceProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public SwapOfferRepository_Factory(Provider<OcsSwapOfferApi> apiServiceProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  @Override
  public SwapOfferRepository get() {
    // Providers are read in constructor-argument order, API first, on every get() call, so each
    // call yields a new repository.
    return newInstance(apiServiceProvider.get(), commonSharedPreferencesProvider.get());
  }

  public static SwapOfferRepository_Factory create(
      Provider<OcsSwapOfferApi> apiServiceProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new SwapOfferRepository_Factory(apiServiceProvider, commonSharedPreferencesProvider);
  }

  public static SwapOfferRepository newInstance(OcsSwapOfferApi apiService,
      CommonSharedPreferences commonSharedPreferences) {
    return new SwapOfferRepository(apiService, commonSharedPreferences);
  }
}
