/*
 * Builds a TealiumUseCase for Dagger: the factory keeps a provider of TealiumRepository, and get
 * resolves it and passes the repository to newInstance, which calls the use case constructor.
 * create wraps the provider without resolving it.
 */
package com.melroria.framework.usage.domain.usecases;

import com.melroria.framework.usage.data.repository.TealiumRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TealiumUseCase_Factory implements Factory<TealiumUseCase> {
  private final Provider<TealiumRepository> teliumRepositoryProvider;

  public TealiumUseCase_Factory(Provider<TealiumRepository> teliumRepositoryProvider) {
    this.teliumRepositoryProvider = teliumRepositoryProvider;
  }

  @Override
  public TealiumUseCase get() {
    // Each call yields a new use case around the repository that the provider returns.
    return newInstance(teliumRepositoryProvider.get());
  }

  public static TealiumUseCase_Factory create(Provider<TealiumRepository> teliumRepositoryProvider) {
    return new TealiumUseCase_Factory(teliumRepositoryProvider);
  }

  public static TealiumUseCase newInstance(TealiumRepository teliumRepository) {
    return new TealiumUseCase(teliumRepository);
  }
}
