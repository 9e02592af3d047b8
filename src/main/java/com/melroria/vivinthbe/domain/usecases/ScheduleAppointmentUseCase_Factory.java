/*
 * Creates ScheduleAppointmentUseCase objects for injection, each given a VivHbeRepository obtained
 * from the stored provider.
 */
package com.melroria.vivinthbe.domain.usecases;

import com.melroria.vivinthbe.data.repository.VivHbeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduleAppointmentUseCase_Factory implements Factory<ScheduleAppointmentUseCase> {
  private final Provider<VivHbeRepository> vivHbeRepositoryProvider;

  public ScheduleAppointmentUseCase_Factory(Provider<VivHbeRepository> vivHbeRepositoryProvider) {
    this.vivHbeRepositoryProvider = vivHbeRepositoryProvider;
  }

  @Override
  public ScheduleAppointmentUseCase get() {
    // The provider is consulted on every get() call, so the factory never caches a repository
    // itself.
    return newInstance(vivHbeRepositoryProvider.get());
  }

  public static ScheduleAppointmentUseCase_Factory create(
      Provider<VivHbeRepository> vivHbeRepositoryProvider) {
    return new ScheduleAppointmentUseCase_Factory(vivHbeRepositoryProvider);
  }

  /**
   * Static constructor path that takes a ready repository, for use when a provider would add
   * nothing.
   */
  public static ScheduleAppointmentUseCase newInstance(VivHbeRepository vivHbeRepository) {
    return new ScheduleAppointmentUseCase(vivHbeRepository);
  }
}
