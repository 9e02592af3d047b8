/*
 * Dagger factory for SwapOfferRepository. get() pulls an OcsSwapOfferApi and a
 * CommonSharedPreferences from their providers and passes them to
 * CommonAppModule.provideItemRepository through the static helper. Nothing is cached here, so each
 * get() resolves both providers and calls the module again.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.api.OcsSwapOfferApi;
import com.melroria.framework.common.repository.SwapOfferRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideItemRepositoryFactory implements Factory<SwapOfferRepository> {
  private final CommonAppModule module;

  // Resolved lazily: the API is fetched only when get() runs, not at construction.
  private final Provider<OcsSwapOfferApi> apiServiceProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public CommonAppModule_ProvideItemRepositoryFactory(CommonAppModule module,
      Provider<OcsSwapOfferApi> apiServiceProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  @Override
  public SwapOfferRepository get() {
    return provideItemRepository(module, apiServiceProvider.get(), commonSharedPreferencesProvider.get());
  }

  // Static entry point; it only wraps the module and the two providers.
  public static CommonAppModule_ProvideItemRepositoryFactory create(CommonAppModule module,
      Provider<OcsSwapOfferApi> apiServiceProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new CommonAppModule_ProvideItemRepositoryFactory(module, apiServiceProvider, commonSharedPreferencesProvider);
  }

  public static SwapOfferRepository provideItemRepository(CommonAppModule instance,
      OcsSwapOfferApi apiService, CommonSharedPreferences commonSharedPreferences) {
    // A null repository from the module fails right here with NullPointerException instead of
    // surfacing later at a use site.
    return Preconditions.checkNotNullFromProvides(instance.provideItemRepository(apiService, commonSharedPreferences));
  }
}
