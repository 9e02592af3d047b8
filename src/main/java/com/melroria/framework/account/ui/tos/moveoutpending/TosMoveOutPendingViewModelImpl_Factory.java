/*
 * Creates TosMoveOutPendingViewModelImpl from two providers, one for the local CommonLibraryConfig
 * and one for the RemoteAppConfigRepository. create stores the providers in a new factory. Each
 * get call then asks both providers for a value, config first, and passes them to newInstance,
 * which calls the view model constructor, so every get returns a new view model. newInstance can
 * also be called directly with values already at hand.
 */
package com.melroria.framework.account.ui.tos.moveoutpending;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provides generated injection logic for the TOS move out pending view model
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TosMoveOutPendingViewModelImpl_Factory implements Factory<TosMoveOutPendingViewModelImpl> {
  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  public TosMoveOutPendingViewModelImpl_Factory(
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
  }

  @Override
  public TosMoveOutPendingViewModelImpl get() {
    // Providers are read here on each call, not when the factory is built.
    return newInstance(localConfigProvider.get(), remoteAppConfigRepositoryProvider.get());
  }

  public static TosMoveOutPendingViewModelImpl_Factory create(
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    return new TosMoveOutPendingViewModelImpl_Factory(localConfigProvider, remoteAppConfigRepositoryProvider);
  }

  public static TosMoveOutPendingViewModelImpl newInstance(CommonLibraryConfig localConfig,
      RemoteAppConfigRepository remoteAppConfigRepository) {
    return new TosMoveOutPendingViewModelImpl(localConfig, remoteAppConfigRepository);
  }
}
