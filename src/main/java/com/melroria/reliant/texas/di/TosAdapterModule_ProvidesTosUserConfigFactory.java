/*
 * Builds a TosConfig through TosAdapterModule.providesTosUserConfig from a
 * RequestHeaderInterceptor, an OkHttp Authenticator and the CommonLibraryConfig. The providers are
 * kept as fields and resolved only in get, and the static helper does the module call and the null
 * guard. Its inputs and their order match the SwapConfig factory's.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.login.http.RequestHeaderInterceptor;
import com.melroria.framework.tos.adapter.contract.TosConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Authenticator;

/**
 * Factory for TosConfig from TosAdapterModule.providesTosUserConfig, built from
 * RequestHeaderInterceptor, Authenticator, CommonLibraryConfig.
 */
public final class TosAdapterModule_ProvidesTosUserConfigFactory implements Factory<TosConfig> {
  private final TosAdapterModule module;

  private final Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider;

  /**
   * The OkHttp Authenticator handed to the module as the second argument.
   */
  private final Provider<Authenticator> okHttpAuthenticatorProvider;

  /**
   * Supplies the CommonLibraryConfig, which is resolved last in get.
   */
  private final Provider<CommonLibraryConfig> commonLibraryConfigProvider;

  public TosAdapterModule_ProvidesTosUserConfigFactory(TosAdapterModule module, Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider, Provider<Authenticator> okHttpAuthenticatorProvider, Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    this.module = module;
    this.requestHeaderInterceptorProvider = requestHeaderInterceptorProvider;
    this.okHttpAuthenticatorProvider = okHttpAuthenticatorProvider;
    this.commonLibraryConfigProvider = commonLibraryConfigProvider;
  }

  @Override
  public TosConfig get() {
    // Left-to-right evaluation fixes the order: interceptor, authenticator, then config. All three
    // are resolved before the module method runs, and any throw skips the module call.
    return providesTosUserConfig(module, requestHeaderInterceptorProvider.get(), okHttpAuthenticatorProvider.get(), commonLibraryConfigProvider.get());
  }

  public static TosAdapterModule_ProvidesTosUserConfigFactory create(TosAdapterModule module, Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider, Provider<Authenticator> okHttpAuthenticatorProvider, Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    return new TosAdapterModule_ProvidesTosUserConfigFactory(module, requestHeaderInterceptorProvider, okHttpAuthenticatorProvider, commonLibraryConfigProvider);
  }

  public static TosConfig providesTosUserConfig(TosAdapterModule instance, RequestHeaderInterceptor requestHeaderInterceptor, Authenticator okHttpAuthenticator, CommonLibraryConfig commonLibraryConfig) {
    // Rejects a null TosConfig from the module with NullPointerException. The method name says
    // user config while the return type is TosConfig, and both names are used as they stand.
    return Preconditions.checkNotNullFromProvides(instance.providesTosUserConfig(requestHeaderInterceptor, okHttpAuthenticator, commonLibraryConfig));
  }
}
