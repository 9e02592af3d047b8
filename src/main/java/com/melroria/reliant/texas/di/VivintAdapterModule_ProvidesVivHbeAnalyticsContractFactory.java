/*
 * Builds a VivHbeAnalyticsContract from an AnalyticsTrackingManager and a VivHbeAccountInfo, both
 * taken from providers on every get(). The account-info provider can be the account-info factory
 * in this package, so asking for the contract may also trigger a fresh session and preferences
 * lookup. The static providesVivHbeAnalyticsContract lets a caller that already holds both values
 * reach the module method directly, with the same null check.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.vivinthbe.adapter.VivHbeAccountInfo;
import com.melroria.vivinthbe.adapter.VivHbeAnalyticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VivintAdapterModule_ProvidesVivHbeAnalyticsContractFactory implements Factory<VivHbeAnalyticsContract> {
  private final VivintAdapterModule module;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<VivHbeAccountInfo> vivHbeAccountInfoProvider;

  public VivintAdapterModule_ProvidesVivHbeAnalyticsContractFactory(VivintAdapterModule module,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<VivHbeAccountInfo> vivHbeAccountInfoProvider) {
    this.module = module;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.vivHbeAccountInfoProvider = vivHbeAccountInfoProvider;
  }

  @Override
  public VivHbeAnalyticsContract get() {
    // The tracking manager is fetched before the account info; if either provider throws, the
    // module method is never reached.
    return providesVivHbeAnalyticsContract(module, analyticsTrackingManagerProvider.get(), vivHbeAccountInfoProvider.get());
  }

  public static VivintAdapterModule_ProvidesVivHbeAnalyticsContractFactory create(
      VivintAdapterModule module, Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<VivHbeAccountInfo> vivHbeAccountInfoProvider) {
    return new VivintAdapterModule_ProvidesVivHbeAnalyticsContractFactory(module, analyticsTrackingManagerProvider, vivHbeAccountInfoProvider);
  }

  public static VivHbeAnalyticsContract providesVivHbeAnalyticsContract(VivintAdapterModule instance,
      AnalyticsTrackingManager analyticsTrackingManager, VivHbeAccountInfo vivHbeAccountInfo) {
    // Throws NullPointerException when the module returns null, so no consumer receives a null
    // contract from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesVivHbeAnalyticsContract(analyticsTrackingManager, vivHbeAccountInfo));
  }
}
