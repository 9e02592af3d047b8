/*
 * Builds TosAmbEnrolledErrorViewModelImpl instances for the dependency graph. An instance holds
 * three providers, and each get call pulls one value from each provider and hands them to
 * newInstance, which calls the constructor. The static create only wraps the providers, so no
 * dependency is fetched until get runs.
 */
package com.melroria.framework.account.ui.tos.amberror;

import com.melroria.framework.account.services.ReliantTosService;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosAmbEnrolledErrorViewModelImpl_Factory implements Factory<TosAmbEnrolledErrorViewModelImpl> {
  private final Provider<ReliantTosService> serviceProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  public TosAmbEnrolledErrorViewModelImpl_Factory(Provider<ReliantTosService> serviceProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
  }

  @Override
  public TosAmbEnrolledErrorViewModelImpl get() {
    // Every call asks all three providers again and returns a new view model. Whether the
    // dependencies are shared between calls depends only on how those providers are scoped.
    return newInstance(serviceProvider.get(), localConfigProvider.get(), remoteAppConfigRepositoryProvider.get());
  }

  public static TosAmbEnrolledErrorViewModelImpl_Factory create(
      Provider<ReliantTosService> serviceProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    return new TosAmbEnrolledErrorViewModelImpl_Factory(serviceProvider, localConfigProvider, remoteAppConfigRepositoryProvider);
  }

  /**
   * The argument order (service, local config, remote config repository) must match the view model
   * constructor, because the values pass straight through unchecked.
   */
  public static TosAmbEnrolledErrorViewModelImpl newInstance(ReliantTosService service,
      CommonLibraryConfig localConfig,
      RemoteAppConfigRepository remoteAppConfigRepository) {
    return new TosAmbEnrolledErrorViewModelImpl(service, localConfig, remoteAppConfigRepository);
  }
}
