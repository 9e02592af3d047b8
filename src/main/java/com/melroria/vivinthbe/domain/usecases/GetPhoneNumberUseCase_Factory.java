/*
 * Creates GetPhoneNumberUseCase objects for injection, passing each a VivHbeRepository pulled from
 * the stored provider.
 */
package com.melroria.vivinthbe.domain.usecases;

import com.melroria.vivinthbe.data.repository.VivHbeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPhoneNumberUseCase_Factory implements Factory<GetPhoneNumberUseCase> {
  private final Provider<VivHbeRepository> vivHbeRepositoryProvider;

  public GetPhoneNumberUseCase_Factory(Provider<VivHbeRepository> vivHbeRepositoryProvider) {
    this.vivHbeRepositoryProvider = vivHbeRepositoryProvider;
  }

  @Override
  public GetPhoneNumberUseCase get() {
    // The repository is looked up per get() call rather than once when the factory is built.
    return newInstance(vivHbeRepositoryProvider.get());
  }

  public static GetPhoneNumberUseCase_Factory create(
      Provider<VivHbeRepository> vivHbeRepositoryProvider) {
    return new GetPhoneNumberUseCase_Factory(vivHbeRepositoryProvider);
  }

  /**
   * Wraps the constructor so a repository can be supplied directly, without any provider.
   */
  public static GetPhoneNumberUseCase newInstance(VivHbeRepository vivHbeRepository) {
    return new GetPhoneNumberUseCase(vivHbeRepository);
  }
}
