/*
 * Dagger factory for the DashboardLoader contribution. Each get() obtains a LoyaltyDashboardLoader
 * from its provider and passes it through RewardsLibraryModule.providesDashboardLoader, which
 * returns it unchanged.
 */
package com.melroria.framework.rewards;

import com.melroria.framework.common.protocols.DashboardLoader;
import com.melroria.framework.rewards.dashboard.LoyaltyDashboardLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardsLibraryModule_ProvidesDashboardLoaderFactory implements Factory<DashboardLoader> {
  private final RewardsLibraryModule module;

  private final Provider<LoyaltyDashboardLoader> loaderProvider;

  public RewardsLibraryModule_ProvidesDashboardLoaderFactory(RewardsLibraryModule module,
      Provider<LoyaltyDashboardLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  // Nothing is cached here, so each call yields whatever the loader provider returns.
  @Override
  public DashboardLoader get() {
    return providesDashboardLoader(module, loaderProvider.get());
  }

  public static RewardsLibraryModule_ProvidesDashboardLoaderFactory create(
      RewardsLibraryModule module, Provider<LoyaltyDashboardLoader> loaderProvider) {
    return new RewardsLibraryModule_ProvidesDashboardLoaderFactory(module, loaderProvider);
  }

  // Static form for callers that already hold a loader. checkNotNullFromProvides throws
  // NullPointerException if the module method returns null, so a null never enters the loader set.
  public static DashboardLoader providesDashboardLoader(RewardsLibraryModule instance,
      LoyaltyDashboardLoader loader) {
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardLoader(loader));
  }
}
