/*
 * Assembles a SwapConfig from a RequestHeaderInterceptor, an OkHttp Authenticator and the
 * CommonLibraryConfig by calling SwapAdapterModule.providesSwapConfig. The three providers are
 * held as fields and resolved only when get runs. The static helper then makes the module call and
 * refuses a null result. It takes the same three inputs, in the same order, as TosAdapterModule's
 * TosConfig factory.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.login.http.RequestHeaderInterceptor;
import com.melroria.swap.adapter.contract.SwapConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Authenticator;

/**
 * Factory for SwapConfig from SwapAdapterModule.providesSwapConfig, built from
 * RequestHeaderInterceptor, Authenticator, CommonLibraryConfig.
 */
public final class SwapAdapterModule_ProvidesSwapConfigFactory implements Factory<SwapConfig> {
  private final SwapAdapterModule module;

  private final Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider;

  /**
   * The OkHttp Authenticator goes to the module in second position. Reordering the providers
   * without reordering the module parameters would fail to compile, since the three types differ.
   */
  private final Provider<Authenticator> okHttpAuthenticatorProvider;

  private final Provider<CommonLibraryConfig> commonLibraryConfigProvider;

  public SwapAdapterModule_ProvidesSwapConfigFactory(SwapAdapterModule module, Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider, Provider<Authenticator> okHttpAuthenticatorProvider, Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    this.module = module;
    this.requestHeaderInterceptorProvider = requestHeaderInterceptorProvider;
    this.okHttpAuthenticatorProvider = okHttpAuthenticatorProvider;
    this.commonLibraryConfigProvider = commonLibraryConfigProvider;
  }

  @Override
  public SwapConfig get() {
    // Java evaluates arguments left to right, so the interceptor, then the authenticator, then the
    // config are resolved before the module is called. An exception from any provider stops the
    // build before the module runs.
    return providesSwapConfig(module, requestHeaderInterceptorProvider.get(), okHttpAuthenticatorProvider.get(), commonLibraryConfigProvider.get());
  }

  public static SwapAdapterModule_ProvidesSwapConfigFactory create(SwapAdapterModule module, Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider, Provider<Authenticator> okHttpAuthenticatorProvider, Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    return new SwapAdapterModule_ProvidesSwapConfigFactory(module, requestHeaderInterceptorProvider, okHttpAuthenticatorProvider, commonLibraryConfigProvider);
  }

  public static SwapConfig providesSwapConfig(SwapAdapterModule instance, RequestHeaderInterceptor requestHeaderInterceptor, Authenticator okHttpAuthenticator, CommonLibraryConfig commonLibraryConfig) {
    // Throws NullPointerException through Preconditions when providesSwapConfig returns null.
    // Otherwise it returns the module's SwapConfig as is.
    return Preconditions.checkNotNullFromProvides(instance.providesSwapConfig(requestHeaderInterceptor, okHttpAuthenticator, commonLibraryConfig));
  }
}
