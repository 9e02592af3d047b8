/*
 * Builds TosBusinessAddressErrorViewModelImpl instances for the dependency graph. The factory
 * keeps three providers and resolves all of them on each get, then passes the values to
 * newInstance, which calls the constructor directly. The static create stores the providers
 * without calling them, so nothing is resolved until get.
 */
package com.melroria.framework.account.ui.tos.businessaddresserror;

import com.melroria.framework.account.services.ReliantTosService;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosBusinessAddressErrorViewModelImpl_Factory implements Factory<TosBusinessAddressErrorViewModelImpl> {
  private final Provider<ReliantTosService> serviceProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  public TosBusinessAddressErrorViewModelImpl_Factory(
      Provider<ReliantTosService> serviceProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
  }

  @Override
  public TosBusinessAddressErrorViewModelImpl get() {
    // A new view model is returned per call, and each provider is queried again. Any sharing of
    // the service or config objects comes from the providers' own scoping.
    return newInstance(serviceProvider.get(), localConfigProvider.get(), remoteAppConfigRepositoryProvider.get());
  }

  public static TosBusinessAddressErrorViewModelImpl_Factory create(
      Provider<ReliantTosService> serviceProvider, Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    return new TosBusinessAddressErrorViewModelImpl_Factory(serviceProvider, localConfigProvider, remoteAppConfigRepositoryProvider);
  }

  /**
   * The parameter order must mirror the view model constructor, since all three values are
   * forwarded with no checks here.
   */
  public static TosBusinessAddressErrorViewModelImpl newInstance(ReliantTosService service,
      CommonLibraryConfig localConfig, RemoteAppConfigRepository remoteAppConfigRepository) {
    return new TosBusinessAddressErrorViewModelImpl(service, localConfig, remoteAppConfigRepository);
  }
}
