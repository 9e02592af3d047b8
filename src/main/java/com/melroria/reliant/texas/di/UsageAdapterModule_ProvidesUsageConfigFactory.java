/*
 * Supplies a UsageConfig to the dependency graph by calling the module's providesUsageConfig with
 * a RequestHeaderInterceptor, an OkHttp Authenticator and a CommonLibraryConfig. The graph builds
 * the factory through create, which keeps the module and three providers. Each get call then pulls
 * a value from every provider and passes them to the static providesUsageConfig, which can also be
 * called without a factory instance.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.login.http.RequestHeaderInterceptor;
import com.melroria.framework.usage.adapter.contract.UsageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Authenticator;

/**
 * Factory for UsageConfig from UsageAdapterModule.providesUsageConfig, built from
 * RequestHeaderInterceptor, Authenticator, CommonLibraryConfig.
 */
public final class UsageAdapterModule_ProvidesUsageConfigFactory implements Factory<UsageConfig> {
  private final UsageAdapterModule module;

  private final Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider;

  private final Provider<Authenticator> okHttpAuthenticatorProvider;

  private final Provider<CommonLibraryConfig> commonLibraryConfigProvider;

  public UsageAdapterModule_ProvidesUsageConfigFactory(UsageAdapterModule module, Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider, Provider<Authenticator> okHttpAuthenticatorProvider, Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    this.module = module;
    this.requestHeaderInterceptorProvider = requestHeaderInterceptorProvider;
    this.okHttpAuthenticatorProvider = okHttpAuthenticatorProvider;
    this.commonLibraryConfigProvider = commonLibraryConfigProvider;
  }

  @Override
  public UsageConfig get() {
    // The providers are read only here, on each get call, so building the factory resolves none of
    // its dependencies.
    return providesUsageConfig(module, requestHeaderInterceptorProvider.get(), okHttpAuthenticatorProvider.get(), commonLibraryConfigProvider.get());
  }

  public static UsageAdapterModule_ProvidesUsageConfigFactory create(UsageAdapterModule module, Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider, Provider<Authenticator> okHttpAuthenticatorProvider, Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    return new UsageAdapterModule_ProvidesUsageConfigFactory(module, requestHeaderInterceptorProvider, okHttpAuthenticatorProvider, commonLibraryConfigProvider);
  }

  public static UsageConfig providesUsageConfig(UsageAdapterModule instance, RequestHeaderInterceptor requestHeaderInterceptor, Authenticator okHttpAuthenticator, CommonLibraryConfig commonLibraryConfig) {
    // checkNotNullFromProvides throws if the module method returns null, so no caller of this
    // factory ever receives a null UsageConfig.
    return Preconditions.checkNotNullFromProvides(instance.providesUsageConfig(requestHeaderInterceptor, okHttpAuthenticator, commonLibraryConfig));
  }
}
