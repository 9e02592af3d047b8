/*
 * Produces a UsageBreakDownAnalyticsContract through
 * UsageAdapterModule.providesUsageBreadDownAnalyticsContract from the AnalyticsTrackingManager.
 * get resolves the manager and defers to the static helper, which calls the module and rejects
 * null. The module method name spells BreadDown while the result type spells BreakDown; both are
 * used as written.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.usage.adapter.contract.UsageBreakDownAnalyticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for UsageBreakDownAnalyticsContract from
 * UsageAdapterModule.providesUsageBreadDownAnalyticsContract, built from AnalyticsTrackingManager.
 */
public final class UsageAdapterModule_ProvidesUsageBreadDownAnalyticsContractFactory implements Factory<UsageBreakDownAnalyticsContract> {
  private final UsageAdapterModule module;

  /**
   * Supplies the AnalyticsTrackingManager on every get, the same input type the other analytics
   * contract factories use.
   */
  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  public UsageAdapterModule_ProvidesUsageBreadDownAnalyticsContractFactory(UsageAdapterModule module, Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.module = module;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  @Override
  public UsageBreakDownAnalyticsContract get() {
    // Each call reaches the module again. Any reuse of the contract depends on the module.
    return providesUsageBreadDownAnalyticsContract(module, analyticsTrackingManagerProvider.get());
  }

  public static UsageAdapterModule_ProvidesUsageBreadDownAnalyticsContractFactory create(UsageAdapterModule module, Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    return new UsageAdapterModule_ProvidesUsageBreadDownAnalyticsContractFactory(module, analyticsTrackingManagerProvider);
  }

  public static UsageBreakDownAnalyticsContract providesUsageBreadDownAnalyticsContract(UsageAdapterModule instance, AnalyticsTrackingManager analyticsTrackingManager) {
    // Raises NullPointerException through Preconditions when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesUsageBreadDownAnalyticsContract(analyticsTrackingManager));
  }
}
