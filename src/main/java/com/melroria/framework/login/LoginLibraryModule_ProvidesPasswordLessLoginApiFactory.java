/*
 * Builds the PasswordLessLoginApi for injection. get pulls a Retrofit.Builder and a MelroZoConfig
 * from their providers and passes them, with the module, to the static
 * providesPasswordLessLoginApi. That method delegates to the module and refuses a null result.
 * Unlike the registration and login API factories in this package, this one receives a builder
 * rather than a finished Retrofit, together with the config.
 */
package com.melroria.framework.login;

import com.melroria.framework.common.models.login.MelroZoConfig;
import com.melroria.framework.login.api.PasswordLessLoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds PasswordLessLoginApi from a Retrofit builder and the MelroZo
 * config.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginLibraryModule_ProvidesPasswordLessLoginApiFactory implements Factory<PasswordLessLoginApi> {
  private final LoginLibraryModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<MelroZoConfig> melroZoConfigProvider;

  public LoginLibraryModule_ProvidesPasswordLessLoginApiFactory(LoginLibraryModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<MelroZoConfig> melroZoConfigProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.melroZoConfigProvider = melroZoConfigProvider;
  }

  @Override
  public PasswordLessLoginApi get() {
    // A new builder and config are fetched on every call, and the module method runs each time. No
    // API object is kept between calls.
    return providesPasswordLessLoginApi(module, retrofitBuilderProvider.get(), melroZoConfigProvider.get());
  }

  public static LoginLibraryModule_ProvidesPasswordLessLoginApiFactory create(
      LoginLibraryModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<MelroZoConfig> melroZoConfigProvider) {
    return new LoginLibraryModule_ProvidesPasswordLessLoginApiFactory(module, retrofitBuilderProvider, melroZoConfigProvider);
  }

  public static PasswordLessLoginApi providesPasswordLessLoginApi(LoginLibraryModule instance,
      Retrofit.Builder retrofitBuilder, MelroZoConfig melroZoConfig) {
    // Throws NullPointerException when the module yields null, so a null API never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesPasswordLessLoginApi(retrofitBuilder, melroZoConfig));
  }
}
