/*
 * Dagger factory for TosOutOfServiceAreaViewModelImpl, which needs a CommonLibraryConfig and a
 * RemoteAppConfigRepository. create stores a provider for each. get resolves both providers on
 * every call and hands the results to newInstance, which passes them to the constructor in the
 * same order.
 */
package com.melroria.framework.account.ui.tos.outofserviceaddresserror;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosOutOfServiceAreaViewModelImpl_Factory implements Factory<TosOutOfServiceAreaViewModelImpl> {
  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  public TosOutOfServiceAreaViewModelImpl_Factory(
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
  }

  @Override
  public TosOutOfServiceAreaViewModelImpl get() {
    // Local config comes first and the remote repository second, matching newInstance. The two
    // types differ, so swapping them would fail to compile rather than wire the wrong value.
    return newInstance(localConfigProvider.get(), remoteAppConfigRepositoryProvider.get());
  }

  public static TosOutOfServiceAreaViewModelImpl_Factory create(
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    return new TosOutOfServiceAreaViewModelImpl_Factory(localConfigProvider, remoteAppConfigRepositoryProvider);
  }

  public static TosOutOfServiceAreaViewModelImpl newInstance(CommonLibraryConfig localConfig,
      RemoteAppConfigRepository remoteAppConfigRepository) {
    return new TosOutOfServiceAreaViewModelImpl(localConfig, remoteAppConfigRepository);
  }
}
