/*
 * Creates GetAvailableDatesUseCase objects for injection, each receiving a VivHbeRepository from
 * the provider kept in the single field.
 */
package com.melroria.vivinthbe.domain.usecases;

import com.melroria.vivinthbe.data.repository.VivHbeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAvailableDatesUseCase_Factory implements Factory<GetAvailableDatesUseCase> {
  private final Provider<VivHbeRepository> vivHbeRepositoryProvider;

  public GetAvailableDatesUseCase_Factory(Provider<VivHbeRepository> vivHbeRepositoryProvider) {
    this.vivHbeRepositoryProvider = vivHbeRepositoryProvider;
  }

  @Override
  public GetAvailableDatesUseCase get() {
    // Each call asks the provider again; any sharing of the repository comes from the provider's
    // scope.
    return newInstance(vivHbeRepositoryProvider.get());
  }

  public static GetAvailableDatesUseCase_Factory create(
      Provider<VivHbeRepository> vivHbeRepositoryProvider) {
    return new GetAvailableDatesUseCase_Factory(vivHbeRepositoryProvider);
  }

  /**
   * Static constructor path for callers that already hold a repository and need no provider.
   */
  public static GetAvailableDatesUseCase newInstance(VivHbeRepository vivHbeRepository) {
    return new GetAvailableDatesUseCase(vivHbeRepository);
  }
}
