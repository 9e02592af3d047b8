/*
 * Creates TosViewModelImpl for Dagger from providers of the repository, account info, config and
 * TosAnalyticsManager. The create method stores the providers, get resolves each one once, and
 * newInstance calls the constructor with the results.
 */
package com.melroria.framework.tos.domain.viewmodels;

import com.melroria.framework.tos.adapter.contract.TosAccountInfo;
import com.melroria.framework.tos.adapter.contract.TosConfig;
import com.melroria.framework.tos.data.repository.TosRepository;
import com.melroria.framework.tos.domain.analytics.TosAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosViewModelImpl_Factory implements Factory<TosViewModelImpl> {
  private final Provider<TosRepository> tosRepositoryProvider;

  private final Provider<TosAccountInfo> tosAccountInfoProvider;

  private final Provider<TosConfig> tosConfigProvider;

  /**
   * Here analytics arrives as a TosAnalyticsManager, not as the TosAnalyticsContract that
   * SwapViewModelImpl_Factory passes.
   */
  private final Provider<TosAnalyticsManager> tosAnalyticsManagerProvider;

  public TosViewModelImpl_Factory(Provider<TosRepository> tosRepositoryProvider,
      Provider<TosAccountInfo> tosAccountInfoProvider, Provider<TosConfig> tosConfigProvider,
      Provider<TosAnalyticsManager> tosAnalyticsManagerProvider) {
    this.tosRepositoryProvider = tosRepositoryProvider;
    this.tosAccountInfoProvider = tosAccountInfoProvider;
    this.tosConfigProvider = tosConfigProvider;
    this.tosAnalyticsManagerProvider = tosAnalyticsManagerProvider;
  }

  @Override
  public TosViewModelImpl get() {
    // Providers are resolved on every call in constructor order and nothing is cached here, so
    // each call returns a new view model.
    return newInstance(tosRepositoryProvider.get(), tosAccountInfoProvider.get(), tosConfigProvider.get(), tosAnalyticsManagerProvider.get());
  }

  public static TosViewModelImpl_Factory create(Provider<TosRepository> tosRepositoryProvider,
      Provider<TosAccountInfo> tosAccountInfoProvider, Provider<TosConfig> tosConfigProvider,
      Provider<TosAnalyticsManager> tosAnalyticsManagerProvider) {
    return new TosViewModelImpl_Factory(tosRepositoryProvider, tosAccountInfoProvider, tosConfigProvider, tosAnalyticsManagerProvider);
  }

  /**
   * The argument order must match the TosViewModelImpl constructor. Callers that already hold the
   * four values can call this directly and skip the providers.
   */
  public static TosViewModelImpl newInstance(TosRepository tosRepository,
      TosAccountInfo tosAccountInfo, TosConfig tosConfig,
      TosAnalyticsManager tosAnalyticsManager) {
    return new TosViewModelImpl(tosRepository, tosAccountInfo, tosConfig, tosAnalyticsManager);
  }
}
