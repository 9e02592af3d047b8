/*
 * Builds a BillWeatherInsightsUseCase for Dagger from a provider of BillWeatherInsightsRepository:
 * each get call pulls a repository from that provider and hands it to newInstance, which calls the
 * use case constructor. create wraps a provider in a new factory, and newInstance also serves
 * callers that already hold a repository.
 */
package com.melroria.framework.usage.domain.usecases;

import com.melroria.framework.usage.data.repository.BillWeatherInsightsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillWeatherInsightsUseCase_Factory implements Factory<BillWeatherInsightsUseCase> {
  private final Provider<BillWeatherInsightsRepository> billWeatherInsightsRepositoryProvider;

  public BillWeatherInsightsUseCase_Factory(Provider<BillWeatherInsightsRepository> billWeatherInsightsRepositoryProvider) {
    this.billWeatherInsightsRepositoryProvider = billWeatherInsightsRepositoryProvider;
  }

  @Override
  public BillWeatherInsightsUseCase get() {
    // Asks the provider on every call, so each call builds a new use case, and whether the
    // repository is shared is up to the provider.
    return newInstance(billWeatherInsightsRepositoryProvider.get());
  }

  public static BillWeatherInsightsUseCase_Factory create(
      Provider<BillWeatherInsightsRepository> billWeatherInsightsRepositoryProvider) {
    return new BillWeatherInsightsUseCase_Factory(billWeatherInsightsRepositoryProvider);
  }

  public static BillWeatherInsightsUseCase newInstance(
      BillWeatherInsightsRepository billWeatherInsightsRepository) {
    return new BillWeatherInsightsUseCase(billWeatherInsightsRepository);
  }
}
