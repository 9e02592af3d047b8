/*
 * Builds BillWeatherInsightsRepositoryImpl for a Dagger graph from four injected providers: Usage,
 * UsageConfig, UsageAccountInfo and UsageWeatherServicesApi. The graph calls create once to wrap
 * the providers. Each get then pulls one value from every provider and hands them to newInstance,
 * which calls the constructor. Nothing is cached here, so every get yields a new repository.
 */
package com.melroria.framework.usage.data.repository;

import com.melroria.framework.usage.adapter.contract.UsageAccountInfo;
import com.melroria.framework.usage.adapter.contract.UsageConfig;
import com.melroria.framework.usage.data.api.UsageWeatherServicesApi;
import com.melroria.usage.Usage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillWeatherInsightsRepositoryImpl_Factory implements Factory<BillWeatherInsightsRepositoryImpl> {
  private final Provider<Usage> usageProvider;

  private final Provider<UsageConfig> usageConfigProvider;

  private final Provider<UsageAccountInfo> usageAccountInfoProvider;

  private final Provider<UsageWeatherServicesApi> usageWeatherServicesApiProvider;

  public BillWeatherInsightsRepositoryImpl_Factory(Provider<Usage> usageProvider,
      Provider<UsageConfig> usageConfigProvider,
      Provider<UsageAccountInfo> usageAccountInfoProvider,
      Provider<UsageWeatherServicesApi> usageWeatherServicesApiProvider) {
    this.usageProvider = usageProvider;
    this.usageConfigProvider = usageConfigProvider;
    this.usageAccountInfoProvider = usageAccountInfoProvider;
    this.usageWeatherServicesApiProvider = usageWeatherServicesApiProvider;
  }

  @Override
  public BillWeatherInsightsRepositoryImpl get() {
    // Providers are read in constructor-argument order. Each call resolves all four again, so a
    // provider that builds fresh values gives each repository its own dependencies.
    return newInstance(usageProvider.get(), usageConfigProvider.get(), usageAccountInfoProvider.get(), usageWeatherServicesApiProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing, so building the factory never touches Usage,
   * the config or the network API.
   */
  public static BillWeatherInsightsRepositoryImpl_Factory create(
      Provider<Usage> usageProvider, Provider<UsageConfig> usageConfigProvider,
      Provider<UsageAccountInfo> usageAccountInfoProvider,
      Provider<UsageWeatherServicesApi> usageWeatherServicesApiProvider) {
    return new BillWeatherInsightsRepositoryImpl_Factory(usageProvider, usageConfigProvider, usageAccountInfoProvider, usageWeatherServicesApiProvider);
  }

  /**
   * Builds the repository directly from dependencies the caller has already resolved, bypassing
   * the providers.
   */
  public static BillWeatherInsightsRepositoryImpl newInstance(Usage usage, UsageConfig usageConfig,
      UsageAccountInfo usageAccountInfo, UsageWeatherServicesApi usageWeatherServicesApi) {
    return new BillWeatherInsightsRepositoryImpl(usage, usageConfig, usageAccountInfo, usageWeatherServicesApi);
  }
}
