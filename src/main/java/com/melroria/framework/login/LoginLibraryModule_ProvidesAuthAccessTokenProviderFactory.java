/*
 * Dagger factory that produces AuthAccessTokenProvider by resolving the refresh API, shared
 * preferences and MelroZo config from their providers and passing them to the module method. get()
 * does no caching itself: it calls each provider and the module method every time. The static
 * method lets callers pass ready-made arguments and rejects a null result.
 */
package com.melroria.framework.login;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.models.login.MelroZoConfig;
import com.melroria.framework.common.protocols.AuthAccessTokenProvider;
import com.melroria.framework.login.api.MelroZoRefreshApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginLibraryModule_ProvidesAuthAccessTokenProviderFactory implements Factory<AuthAccessTokenProvider> {
  /**
   * This module instance's provider method is invoked on every get(); the same object serves all
   * calls.
   */
  private final LoginLibraryModule module;

  private final Provider<MelroZoRefreshApi> melroZoRefreshApiProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<MelroZoConfig> melroZoConfigProvider;

  /**
   * Only the providers are stored, so creating the factory builds none of the dependencies. They
   * are resolved when get() runs.
   */
  public LoginLibraryModule_ProvidesAuthAccessTokenProviderFactory(LoginLibraryModule module,
      Provider<MelroZoRefreshApi> melroZoRefreshApiProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<MelroZoConfig> melroZoConfigProvider) {
    this.module = module;
    this.melroZoRefreshApiProvider = melroZoRefreshApiProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.melroZoConfigProvider = melroZoConfigProvider;
  }

  @Override
  public AuthAccessTokenProvider get() {
    // Dependencies are fetched in parameter order, one call each: the refresh API, then the
    // preferences, then the config.
    return providesAuthAccessTokenProvider(module, melroZoRefreshApiProvider.get(), commonSharedPreferencesProvider.get(), melroZoConfigProvider.get());
  }

  /**
   * Static creator with the same effect as the constructor.
   */
  public static LoginLibraryModule_ProvidesAuthAccessTokenProviderFactory create(
      LoginLibraryModule module, Provider<MelroZoRefreshApi> melroZoRefreshApiProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<MelroZoConfig> melroZoConfigProvider) {
    return new LoginLibraryModule_ProvidesAuthAccessTokenProviderFactory(module, melroZoRefreshApiProvider, commonSharedPreferencesProvider, melroZoConfigProvider);
  }

  public static AuthAccessTokenProvider providesAuthAccessTokenProvider(LoginLibraryModule instance,
      MelroZoRefreshApi melroZoRefreshApi, CommonSharedPreferences commonSharedPreferences,
      MelroZoConfig melroZoConfig) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // because the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthAccessTokenProvider(melroZoRefreshApi, commonSharedPreferences, melroZoConfig));
  }
}
