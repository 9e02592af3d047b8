/*
 * Dagger factory binding LoyaltyService to LoyaltyServiceImpl. get() asks the implementation
 * provider for an instance and returns it through the module method, typed as the interface.
 */
package com.melroria.framework.rewards;

import com.melroria.framework.rewards.services.LoyaltyService;
import com.melroria.framework.rewards.services.LoyaltyServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardsLibraryModule_ProvidesRewardsServiceFactory implements Factory<LoyaltyService> {
  private final RewardsLibraryModule module;

  private final Provider<LoyaltyServiceImpl> implProvider;

  public RewardsLibraryModule_ProvidesRewardsServiceFactory(RewardsLibraryModule module,
      Provider<LoyaltyServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  // The module method has no scope, so nothing here caches the service. Each call hands back what
  // the provider returns.
  @Override
  public LoyaltyService get() {
    return providesRewardsService(module, implProvider.get());
  }

  public static RewardsLibraryModule_ProvidesRewardsServiceFactory create(
      RewardsLibraryModule module, Provider<LoyaltyServiceImpl> implProvider) {
    return new RewardsLibraryModule_ProvidesRewardsServiceFactory(module, implProvider);
  }

  // Static entry for callers that already hold an implementation. Throws NullPointerException if
  // the module method returns null.
  public static LoyaltyService providesRewardsService(RewardsLibraryModule instance,
      LoyaltyServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesRewardsService(impl));
  }
}
