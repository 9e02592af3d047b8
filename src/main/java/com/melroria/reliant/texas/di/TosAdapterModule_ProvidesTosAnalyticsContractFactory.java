/*
 * Supplies a TosAnalyticsContract by giving the AnalyticsTrackingManager to
 * TosAdapterModule.providesTosAnalyticsContract. get resolves the tracking manager and the static
 * helper makes the module call and rejects null. The usage analytics factories take the same
 * single input.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.tos.adapter.contract.TosAnalyticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for TosAnalyticsContract from TosAdapterModule.providesTosAnalyticsContract, built from
 * AnalyticsTrackingManager.
 */
public final class TosAdapterModule_ProvidesTosAnalyticsContractFactory implements Factory<TosAnalyticsContract> {
  private final TosAdapterModule module;

  /**
   * Called on every get. Sharing one tracking manager across contracts relies on what this
   * provider returns.
   */
  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  public TosAdapterModule_ProvidesTosAnalyticsContractFactory(TosAdapterModule module, Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.module = module;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  @Override
  public TosAnalyticsContract get() {
    return providesTosAnalyticsContract(module, analyticsTrackingManagerProvider.get());
  }

  public static TosAdapterModule_ProvidesTosAnalyticsContractFactory create(TosAdapterModule module, Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    return new TosAdapterModule_ProvidesTosAnalyticsContractFactory(module, analyticsTrackingManagerProvider);
  }

  public static TosAnalyticsContract providesTosAnalyticsContract(TosAdapterModule instance, AnalyticsTrackingManager analyticsTrackingManager) {
    // Throws NullPointerException if the module returns null, and otherwise passes the module's
    // contract straight through.
    return Preconditions.checkNotNullFromProvides(instance.providesTosAnalyticsContract(analyticsTrackingManager));
  }
}
