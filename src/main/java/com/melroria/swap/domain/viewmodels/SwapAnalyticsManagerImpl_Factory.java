/*
 * Dagger factory for SwapAnalyticsManagerImpl. get pulls an AnalyticsTrackingManager and a
 * SwapContractAccount from their providers and passes them to newInstance, which calls the
 * constructor. create wraps the providers, while newInstance builds the object directly from
 * values that are already resolved.
 */
package com.melroria.swap.domain.viewmodels;

import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.swap.adapter.contract.SwapContractAccount;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwapAnalyticsManagerImpl_Factory implements Factory<SwapAnalyticsManagerImpl> {
  /**
   * The factory stores providers rather than values, so dependencies are resolved at each get, not
   * when the factory is made.
   */
  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<SwapContractAccount> swapContractAccountProvider;

  public SwapAnalyticsManagerImpl_Factory(
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<SwapContractAccount> swapContractAccountProvider) {
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.swapContractAccountProvider = swapContractAccountProvider;
  }

  @Override
  public SwapAnalyticsManagerImpl get() {
    // Builds a new SwapAnalyticsManagerImpl on every call, passing the tracking manager first and
    // then the contract account, matching the constructor.
    return newInstance(analyticsTrackingManagerProvider.get(), swapContractAccountProvider.get());
  }

  public static SwapAnalyticsManagerImpl_Factory create(
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<SwapContractAccount> swapContractAccountProvider) {
    return new SwapAnalyticsManagerImpl_Factory(analyticsTrackingManagerProvider, swapContractAccountProvider);
  }

  /**
   * Static entry point that skips the providers entirely; callers must supply non-provider
   * instances in constructor order.
   */
  public static SwapAnalyticsManagerImpl newInstance(
      AnalyticsTrackingManager analyticsTrackingManager,
      SwapContractAccount swapContractAccount) {
    return new SwapAnalyticsManagerImpl(analyticsTrackingManager, swapContractAccount);
  }
}
