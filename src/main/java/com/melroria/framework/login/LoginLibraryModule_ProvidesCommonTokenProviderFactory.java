/*
 * Dagger factory for CommonTokenProvider. Each get() resolves a CommonTokenApi and passes it to
 * the module, which wraps it in a new CommonTokenProviderImpl. The class keeps no state beyond its
 * module and provider, so any single shared instance has to come from outside it.
 */
package com.melroria.framework.login;

import com.melroria.framework.common.protocols.CommonTokenProvider;
import com.melroria.framework.login.api.CommonTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginLibraryModule_ProvidesCommonTokenProviderFactory implements Factory<CommonTokenProvider> {
  private final LoginLibraryModule module;

  private final Provider<CommonTokenApi> commonTokenApiProvider;

  public LoginLibraryModule_ProvidesCommonTokenProviderFactory(LoginLibraryModule module,
      Provider<CommonTokenApi> commonTokenApiProvider) {
    this.module = module;
    this.commonTokenApiProvider = commonTokenApiProvider;
  }

  @Override
  public CommonTokenProvider get() {
    // If the CommonTokenApi binding is unscoped, asking its provider here yields a new Retrofit
    // proxy on each call.
    return providesCommonTokenProvider(module, commonTokenApiProvider.get());
  }

  public static LoginLibraryModule_ProvidesCommonTokenProviderFactory create(
      LoginLibraryModule module, Provider<CommonTokenApi> commonTokenApiProvider) {
    return new LoginLibraryModule_ProvidesCommonTokenProviderFactory(module, commonTokenApiProvider);
  }

  public static CommonTokenProvider providesCommonTokenProvider(LoginLibraryModule instance,
      CommonTokenApi commonTokenApi) {
    // Only a null result fails here, with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCommonTokenProvider(commonTokenApi));
  }
}
