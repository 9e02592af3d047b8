/*
 * Builds a HomeEnergyEfficientUseCase for Dagger from a provider of HomeEnergyEfficientRepository:
 * get resolves the repository and passes it to newInstance, which calls the use case constructor.
 * create only stores the provider in a new factory, so nothing is resolved until get runs.
 */
package com.melroria.framework.usage.domain.usecases;

import com.melroria.framework.usage.data.repository.HomeEnergyEfficientRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeEnergyEfficientUseCase_Factory implements Factory<HomeEnergyEfficientUseCase> {
  private final Provider<HomeEnergyEfficientRepository> homeEnergyEfficientRepositoryProvider;

  public HomeEnergyEfficientUseCase_Factory(
      Provider<HomeEnergyEfficientRepository> homeEnergyEfficientRepositoryProvider) {
    this.homeEnergyEfficientRepositoryProvider = homeEnergyEfficientRepositoryProvider;
  }

  @Override
  public HomeEnergyEfficientUseCase get() {
    // A new use case is built per call; the repository instance comes from whatever the provider
    // returns.
    return newInstance(homeEnergyEfficientRepositoryProvider.get());
  }

  public static HomeEnergyEfficientUseCase_Factory create(
      Provider<HomeEnergyEfficientRepository> homeEnergyEfficientRepositoryProvider) {
    return new HomeEnergyEfficientUseCase_Factory(homeEnergyEfficientRepositoryProvider);
  }

  public static HomeEnergyEfficientUseCase newInstance(
      HomeEnergyEfficientRepository homeEnergyEfficientRepository) {
    return new HomeEnergyEfficientUseCase(homeEnergyEfficientRepository);
  }
}
