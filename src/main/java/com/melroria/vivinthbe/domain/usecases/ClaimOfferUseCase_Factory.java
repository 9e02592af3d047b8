/*
 * Creates ClaimOfferUseCase objects for injection, each built around a VivHbeRepository drawn from
 * the stored provider.
 */
package com.melroria.vivinthbe.domain.usecases;

import com.melroria.vivinthbe.data.repository.VivHbeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClaimOfferUseCase_Factory implements Factory<ClaimOfferUseCase> {
  private final Provider<VivHbeRepository> vivHbeRepositoryProvider;

  public ClaimOfferUseCase_Factory(Provider<VivHbeRepository> vivHbeRepositoryProvider) {
    this.vivHbeRepositoryProvider = vivHbeRepositoryProvider;
  }

  @Override
  public ClaimOfferUseCase get() {
    // The repository is fetched again on each get(); whether it is shared or new depends on how
    // that provider is scoped.
    return newInstance(vivHbeRepositoryProvider.get());
  }

  public static ClaimOfferUseCase_Factory create(
      Provider<VivHbeRepository> vivHbeRepositoryProvider) {
    return new ClaimOfferUseCase_Factory(vivHbeRepositoryProvider);
  }

  /**
   * Direct constructor path for when a repository is already at hand, bypassing the provider.
   */
  public static ClaimOfferUseCase newInstance(VivHbeRepository vivHbeRepository) {
    return new ClaimOfferUseCase(vivHbeRepository);
  }
}
