/*
 * Creates TosPlanChangeRequiredViewModelImpl objects for Dagger. The constructor stores two
 * providers, and get() reads one value from each and hands them to newInstance, which calls the
 * view model constructor. Wiring code obtains the factory through create, and newInstance serves
 * callers that already hold both dependencies.
 */
package com.melroria.framework.account.ui.tos.planchangerequired;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosPlanChangeRequiredViewModelImpl_Factory implements Factory<TosPlanChangeRequiredViewModelImpl> {
  /**
   * The two providers are stored unchanged and are read only when get() runs, not when the factory
   * is built.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  public TosPlanChangeRequiredViewModelImpl_Factory(
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
  }

  @Override
  public TosPlanChangeRequiredViewModelImpl get() {
    // Both providers are queried on every call and newInstance always uses new, so this factory
    // caches nothing and each call yields a separate view model.
    return newInstance(localConfigProvider.get(), remoteAppConfigRepositoryProvider.get());
  }

  public static TosPlanChangeRequiredViewModelImpl_Factory create(
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    return new TosPlanChangeRequiredViewModelImpl_Factory(localConfigProvider, remoteAppConfigRepositoryProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, local config first and then the
   * remote config repository.
   */
  public static TosPlanChangeRequiredViewModelImpl newInstance(CommonLibraryConfig localConfig,
      RemoteAppConfigRepository remoteAppConfigRepository) {
    return new TosPlanChangeRequiredViewModelImpl(localConfig, remoteAppConfigRepository);
  }
}
