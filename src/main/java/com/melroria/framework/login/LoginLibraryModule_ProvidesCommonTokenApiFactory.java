/*
 * Dagger factory for CommonTokenApi. get() takes the qualified Retrofit builder and
 * CommonLibraryConfig from their providers and hands them to the module, which sets the common
 * base URL and creates the proxy. Nothing is cached, so each get() builds a new Retrofit and
 * proxy.
 */
package com.melroria.framework.login;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.login.api.CommonTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LoginLibraryModule_ProvidesCommonTokenApiFactory implements Factory<CommonTokenApi> {
  private final LoginLibraryModule module;

  /**
   * Supplies the Retrofit.Builder that the module changes with baseUrl before building.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<CommonLibraryConfig> configProvider;

  public LoginLibraryModule_ProvidesCommonTokenApiFactory(LoginLibraryModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<CommonLibraryConfig> configProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CommonTokenApi get() {
    // The config is read when get() runs, so the URL comes from the config instance current at
    // that call.
    return providesCommonTokenApi(module, retrofitBuilderProvider.get(), configProvider.get());
  }

  public static LoginLibraryModule_ProvidesCommonTokenApiFactory create(LoginLibraryModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<CommonLibraryConfig> configProvider) {
    return new LoginLibraryModule_ProvidesCommonTokenApiFactory(module, retrofitBuilderProvider, configProvider);
  }

  public static CommonTokenApi providesCommonTokenApi(LoginLibraryModule instance,
      Retrofit.Builder retrofitBuilder, CommonLibraryConfig config) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCommonTokenApi(retrofitBuilder, config));
  }
}
