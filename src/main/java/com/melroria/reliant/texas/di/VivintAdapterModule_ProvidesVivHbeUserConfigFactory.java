/*
 * Assembles a VivHbeConfig from a RequestHeaderInterceptor, an okhttp3 Authenticator and a
 * CommonLibraryConfig. get() fetches all three from providers and calls the static
 * providesVivHbeUserConfig. That method delegates to the module method of the same name and
 * rejects a null result. Although the methods are named for a user config, the type produced and
 * bound is VivHbeConfig.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.login.http.RequestHeaderInterceptor;
import com.melroria.vivinthbe.adapter.VivHbeConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Authenticator;

public final class VivintAdapterModule_ProvidesVivHbeUserConfigFactory implements Factory<VivHbeConfig> {
  private final VivintAdapterModule module;

  private final Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider;

  /**
   * An okhttp3 Authenticator is what OkHttp calls to answer authentication challenges; this
   * factory only forwards it to the module method.
   */
  private final Provider<Authenticator> okHttpAuthenticatorProvider;

  private final Provider<CommonLibraryConfig> commonLibraryConfigProvider;

  public VivintAdapterModule_ProvidesVivHbeUserConfigFactory(VivintAdapterModule module,
      Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider,
      Provider<Authenticator> okHttpAuthenticatorProvider,
      Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    this.module = module;
    this.requestHeaderInterceptorProvider = requestHeaderInterceptorProvider;
    this.okHttpAuthenticatorProvider = okHttpAuthenticatorProvider;
    this.commonLibraryConfigProvider = commonLibraryConfigProvider;
  }

  @Override
  public VivHbeConfig get() {
    // Providers are queried in argument order, interceptor, then authenticator, then library
    // config, on every call.
    return providesVivHbeUserConfig(module, requestHeaderInterceptorProvider.get(), okHttpAuthenticatorProvider.get(), commonLibraryConfigProvider.get());
  }

  public static VivintAdapterModule_ProvidesVivHbeUserConfigFactory create(
      VivintAdapterModule module,
      Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider,
      Provider<Authenticator> okHttpAuthenticatorProvider,
      Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    return new VivintAdapterModule_ProvidesVivHbeUserConfigFactory(module, requestHeaderInterceptorProvider, okHttpAuthenticatorProvider, commonLibraryConfigProvider);
  }

  public static VivHbeConfig providesVivHbeUserConfig(VivintAdapterModule instance,
      RequestHeaderInterceptor requestHeaderInterceptor, Authenticator okHttpAuthenticator,
      CommonLibraryConfig commonLibraryConfig) {
    // A null from the module method becomes a NullPointerException here instead of a null config.
    return Preconditions.checkNotNullFromProvides(instance.providesVivHbeUserConfig(requestHeaderInterceptor, okHttpAuthenticator, commonLibraryConfig));
  }
}
