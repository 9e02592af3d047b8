/*
 * Creates TosRhsEnrolledErrorViewModelImpl objects for Dagger from three providers: the
 * ReliantTosService, the local CommonLibraryConfig and the RemoteAppConfigRepository. The
 * constructor only stores the providers. Each get() call reads one value from every provider and
 * passes the three to newInstance, which calls the view model constructor. The static create
 * method builds the factory for wiring code, and newInstance serves callers that already hold all
 * three dependencies.
 */
package com.melroria.framework.account.ui.tos.rhserror;

import com.melroria.framework.account.services.ReliantTosService;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosRhsEnrolledErrorViewModelImpl_Factory implements Factory<TosRhsEnrolledErrorViewModelImpl> {
  /**
   * This provider and the two below it are read only inside get(), never while the factory is
   * being built.
   */
  private final Provider<ReliantTosService> serviceProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  public TosRhsEnrolledErrorViewModelImpl_Factory(Provider<ReliantTosService> serviceProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
  }

  @Override
  public TosRhsEnrolledErrorViewModelImpl get() {
    // Providers are read in constructor-parameter order (service, then local config, then remote
    // config). Because newInstance always uses new, a fresh view model comes back on every call.
    return newInstance(serviceProvider.get(), localConfigProvider.get(), remoteAppConfigRepositoryProvider.get());
  }

  public static TosRhsEnrolledErrorViewModelImpl_Factory create(
      Provider<ReliantTosService> serviceProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    return new TosRhsEnrolledErrorViewModelImpl_Factory(serviceProvider, localConfigProvider, remoteAppConfigRepositoryProvider);
  }

  public static TosRhsEnrolledErrorViewModelImpl newInstance(ReliantTosService service,
      CommonLibraryConfig localConfig, RemoteAppConfigRepository remoteAppConfigRepository) {
    // The argument order must match the TosRhsEnrolledErrorViewModelImpl constructor exactly,
    // since it is passed through unchanged.
    return new TosRhsEnrolledErrorViewModelImpl(service, localConfig, remoteAppConfigRepository);
  }
}
