/*
 * Dagger factory that adds the rewards navigation manager to the multibound
 * Set<NavigationManager>. get() pulls a RewardsNavigationManager from its provider and returns it
 * unchanged, typed as the NavigationManager interface.
 */
package com.melroria.framework.rewards;

import com.melroria.framework.common.protocols.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardsLibraryModule_ProvidesRewardsNavigationManagerFactory implements Factory<NavigationManager> {
  private final RewardsLibraryModule module;

  private final Provider<RewardsNavigationManager> navigationManagerProvider;

  public RewardsLibraryModule_ProvidesRewardsNavigationManagerFactory(RewardsLibraryModule module,
      Provider<RewardsNavigationManager> navigationManagerProvider) {
    this.module = module;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  // No caching here, so each call yields whatever the provider returns, and separate builds of the
  // set may hold separate manager objects.
  @Override
  public NavigationManager get() {
    return providesRewardsNavigationManager(module, navigationManagerProvider.get());
  }

  public static RewardsLibraryModule_ProvidesRewardsNavigationManagerFactory create(
      RewardsLibraryModule module,
      Provider<RewardsNavigationManager> navigationManagerProvider) {
    return new RewardsLibraryModule_ProvidesRewardsNavigationManagerFactory(module, navigationManagerProvider);
  }

  // Rejects a null return from the module method with NullPointerException, which keeps nulls out
  // of the navigation manager set.
  public static NavigationManager providesRewardsNavigationManager(RewardsLibraryModule instance,
      RewardsNavigationManager navigationManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesRewardsNavigationManager(navigationManager));
  }
}
