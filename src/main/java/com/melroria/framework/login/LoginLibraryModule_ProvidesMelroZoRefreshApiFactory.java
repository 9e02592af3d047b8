/*
 * Builds MelroZoRefreshApi on each get(). The module takes the qualified builder and MelroZoConfig
 * from the providers, points the builder at getMelroZoUrl and creates the proxy. Because login,
 * password-less login and refresh all resolve to that one URL, a config change affects all of them
 * alike.
 */
package com.melroria.framework.login;

import com.melroria.framework.common.models.login.MelroZoConfig;
import com.melroria.framework.login.api.MelroZoRefreshApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for MelroZoRefreshApi, the refresh endpoint used by AuthAccessTokenProvider.
 */
public final class LoginLibraryModule_ProvidesMelroZoRefreshApiFactory implements Factory<MelroZoRefreshApi> {
  private final LoginLibraryModule module;

  /**
   * The builder this provider yields is changed in place by baseUrl during each get().
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<MelroZoConfig> melroZoConfigProvider;

  public LoginLibraryModule_ProvidesMelroZoRefreshApiFactory(LoginLibraryModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<MelroZoConfig> melroZoConfigProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.melroZoConfigProvider = melroZoConfigProvider;
  }

  @Override
  public MelroZoRefreshApi get() {
    // The URL is read when get() runs, not when the factory is created.
    return providesMelroZoRefreshApi(module, retrofitBuilderProvider.get(), melroZoConfigProvider.get());
  }

  public static LoginLibraryModule_ProvidesMelroZoRefreshApiFactory create(
      LoginLibraryModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<MelroZoConfig> melroZoConfigProvider) {
    return new LoginLibraryModule_ProvidesMelroZoRefreshApiFactory(module, retrofitBuilderProvider, melroZoConfigProvider);
  }

  public static MelroZoRefreshApi providesMelroZoRefreshApi(LoginLibraryModule instance,
      Retrofit.Builder retrofitBuilder, MelroZoConfig melroZoConfig) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMelroZoRefreshApi(retrofitBuilder, melroZoConfig));
  }
}
