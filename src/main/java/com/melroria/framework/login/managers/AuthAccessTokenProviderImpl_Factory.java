/*
 * Dagger factory that builds AuthAccessTokenProviderImpl from a refresh API, shared preferences
 * and a config object. create stores the three providers, get resolves each and forwards them to
 * newInstance, and newInstance invokes the constructor directly for callers that already hold the
 * dependencies.
 */
package com.melroria.framework.login.managers;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.models.login.MelroZoConfig;
import com.melroria.framework.login.api.MelroZoRefreshApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthAccessTokenProviderImpl_Factory implements Factory<AuthAccessTokenProviderImpl> {
  private final Provider<MelroZoRefreshApi> melroZoRefreshApiProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<MelroZoConfig> melroZoConfigProvider;

  public AuthAccessTokenProviderImpl_Factory(
      Provider<MelroZoRefreshApi> melroZoRefreshApiProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<MelroZoConfig> melroZoConfigProvider) {
    this.melroZoRefreshApiProvider = melroZoRefreshApiProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.melroZoConfigProvider = melroZoConfigProvider;
  }

  /**
   * Resolves all three providers on every call and constructs a new AuthAccessTokenProviderImpl
   * each time; this factory keeps no instance between calls.
   */
  @Override
  public AuthAccessTokenProviderImpl get() {
    return newInstance(
        melroZoRefreshApiProvider.get(),
        commonSharedPreferencesProvider.get(),
        melroZoConfigProvider.get());
  }

  /**
   * Builds a factory without resolving any provider.
   */
  public static AuthAccessTokenProviderImpl_Factory create(
      Provider<MelroZoRefreshApi> melroZoRefreshApiProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<MelroZoConfig> melroZoConfigProvider) {
    return new AuthAccessTokenProviderImpl_Factory(
        melroZoRefreshApiProvider, commonSharedPreferencesProvider, melroZoConfigProvider);
  }

  /**
   * Arguments go to the constructor in the order received: refresh API, preferences, then config.
   */
  public static AuthAccessTokenProviderImpl newInstance(
      MelroZoRefreshApi melroZoRefreshApi,
      CommonSharedPreferences commonSharedPreferences,
      MelroZoConfig melroZoConfig) {
    return new AuthAccessTokenProviderImpl(
        melroZoRefreshApi, commonSharedPreferences, melroZoConfig);
  }
}
