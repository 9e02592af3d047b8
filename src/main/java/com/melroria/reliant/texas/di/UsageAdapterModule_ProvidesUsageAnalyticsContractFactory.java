/*
 * Supplies a UsageAnalyticsContract by passing the AnalyticsTrackingManager to
 * UsageAdapterModule.providesUsageAnalyticsContract. get resolves the tracking manager, and the
 * static helper calls the module and checks for null. It shares its input type with the
 * TosAnalyticsContract factory and the UsageBreakDownAnalyticsContract factory.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.usage.adapter.contract.UsageAnalyticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for UsageAnalyticsContract from UsageAdapterModule.providesUsageAnalyticsContract, built
 * from AnalyticsTrackingManager.
 */
public final class UsageAdapterModule_ProvidesUsageAnalyticsContractFactory implements Factory<UsageAnalyticsContract> {
  private final UsageAdapterModule module;

  /**
   * Resolved once per get. Nothing here keeps the manager after the call returns.
   */
  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  public UsageAdapterModule_ProvidesUsageAnalyticsContractFactory(UsageAdapterModule module, Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.module = module;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  @Override
  public UsageAnalyticsContract get() {
    return providesUsageAnalyticsContract(module, analyticsTrackingManagerProvider.get());
  }

  public static UsageAdapterModule_ProvidesUsageAnalyticsContractFactory create(UsageAdapterModule module, Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    return new UsageAdapterModule_ProvidesUsageAnalyticsContractFactory(module, analyticsTrackingManagerProvider);
  }

  public static UsageAnalyticsContract providesUsageAnalyticsContract(UsageAdapterModule instance, AnalyticsTrackingManager analyticsTrackingManager) {
    // A null contract from the module becomes a NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUsageAnalyticsContract(analyticsTrackingManager));
  }
}
