/*
 * Builds MelroZoLoginApi on demand. get() resolves the qualified Retrofit builder and
 * MelroZoConfig, then the module sets the base URL from getMelroZoUrl, builds a Retrofit and
 * creates the proxy. The factory caches nothing, so each get() yields a new Retrofit and proxy and
 * sets the builder's URL again.
 */
package com.melroria.framework.login;

import com.melroria.framework.common.models.login.MelroZoConfig;
import com.melroria.framework.login.api.MelroZoLoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for MelroZoLoginApi, built against the MelroZo URL.
 */
public final class LoginLibraryModule_ProvidesMelroZoLoginApiFactory implements Factory<MelroZoLoginApi> {
  private final LoginLibraryModule module;

  /**
   * The builder this provider yields is changed in place by baseUrl during each get().
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<MelroZoConfig> melroZoConfigProvider;

  public LoginLibraryModule_ProvidesMelroZoLoginApiFactory(LoginLibraryModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<MelroZoConfig> melroZoConfigProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.melroZoConfigProvider = melroZoConfigProvider;
  }

  @Override
  public MelroZoLoginApi get() {
    // Builder and config are fetched fresh on each call, in that order.
    return providesMelroZoLoginApi(module, retrofitBuilderProvider.get(), melroZoConfigProvider.get());
  }

  public static LoginLibraryModule_ProvidesMelroZoLoginApiFactory create(
      LoginLibraryModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<MelroZoConfig> melroZoConfigProvider) {
    return new LoginLibraryModule_ProvidesMelroZoLoginApiFactory(module, retrofitBuilderProvider, melroZoConfigProvider);
  }

  public static MelroZoLoginApi providesMelroZoLoginApi(LoginLibraryModule instance,
      Retrofit.Builder retrofitBuilder, MelroZoConfig melroZoConfig) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMelroZoLoginApi(retrofitBuilder, melroZoConfig));
  }
}
