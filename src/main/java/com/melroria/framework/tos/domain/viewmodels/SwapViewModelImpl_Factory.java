/*
 * Creates SwapViewModelImpl for Dagger from four providers: the repository, account info, config
 * and analytics contract. The create method wraps the providers into a factory, get draws one
 * value from each, and newInstance forwards them to the constructor.
 */
package com.melroria.framework.tos.domain.viewmodels;

import com.melroria.framework.tos.adapter.contract.TosAccountInfo;
import com.melroria.framework.tos.adapter.contract.TosAnalyticsContract;
import com.melroria.framework.tos.adapter.contract.TosConfig;
import com.melroria.framework.tos.data.repository.TosRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwapViewModelImpl_Factory implements Factory<SwapViewModelImpl> {
  private final Provider<TosRepository> tosRepositoryProvider;

  private final Provider<TosAccountInfo> tosAccountInfoProvider;

  private final Provider<TosConfig> tosConfigProvider;

  /**
   * This view model takes the analytics contract itself, not the TosAnalyticsManager that
   * TosViewModelImpl_Factory passes.
   */
  private final Provider<TosAnalyticsContract> tosAnalyticsContractProvider;

  public SwapViewModelImpl_Factory(Provider<TosRepository> tosRepositoryProvider,
      Provider<TosAccountInfo> tosAccountInfoProvider, Provider<TosConfig> tosConfigProvider,
      Provider<TosAnalyticsContract> tosAnalyticsContractProvider) {
    this.tosRepositoryProvider = tosRepositoryProvider;
    this.tosAccountInfoProvider = tosAccountInfoProvider;
    this.tosConfigProvider = tosConfigProvider;
    this.tosAnalyticsContractProvider = tosAnalyticsContractProvider;
  }

  @Override
  public SwapViewModelImpl get() {
    // Each call reads every provider once, in constructor order, so a new view model is built per
    // call with whatever values the providers return at that moment.
    return newInstance(tosRepositoryProvider.get(), tosAccountInfoProvider.get(), tosConfigProvider.get(), tosAnalyticsContractProvider.get());
  }

  public static SwapViewModelImpl_Factory create(
      Provider<TosRepository> tosRepositoryProvider,
      Provider<TosAccountInfo> tosAccountInfoProvider, Provider<TosConfig> tosConfigProvider,
      Provider<TosAnalyticsContract> tosAnalyticsContractProvider) {
    return new SwapViewModelImpl_Factory(tosRepositoryProvider, tosAccountInfoProvider, tosConfigProvider, tosAnalyticsContractProvider);
  }

  /**
   * Static, so callers already holding the four values can build the view model without a factory;
   * the argument order must match the constructor.
   */
  public static SwapViewModelImpl newInstance(TosRepository tosRepository,
      TosAccountInfo tosAccountInfo, TosConfig tosConfig,
      TosAnalyticsContract tosAnalyticsContract) {
    return new SwapViewModelImpl(tosRepository, tosAccountInfo, tosConfig, tosAnalyticsContract);
  }
}
