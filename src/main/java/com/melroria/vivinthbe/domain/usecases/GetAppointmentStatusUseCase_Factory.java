/*
 * Creates GetAppointmentStatusUseCase objects for injection, wiring each one to a VivHbeRepository
 * taken from the stored provider.
 */
package com.melroria.vivinthbe.domain.usecases;

import com.melroria.vivinthbe.data.repository.VivHbeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAppointmentStatusUseCase_Factory implements Factory<GetAppointmentStatusUseCase> {
  private final Provider<VivHbeRepository> vivHbeRepositoryProvider;

  public GetAppointmentStatusUseCase_Factory(Provider<VivHbeRepository> vivHbeRepositoryProvider) {
    this.vivHbeRepositoryProvider = vivHbeRepositoryProvider;
  }

  @Override
  public GetAppointmentStatusUseCase get() {
    // The repository is resolved on every get() call, so the factory itself holds no repository
    // between calls.
    return newInstance(vivHbeRepositoryProvider.get());
  }

  public static GetAppointmentStatusUseCase_Factory create(
      Provider<VivHbeRepository> vivHbeRepositoryProvider) {
    return new GetAppointmentStatusUseCase_Factory(vivHbeRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository the caller already has, without going through a
   * provider.
   */
  public static GetAppointmentStatusUseCase newInstance(VivHbeRepository vivHbeRepository) {
    return new GetAppointmentStatusUseCase(vivHbeRepository);
  }
}
