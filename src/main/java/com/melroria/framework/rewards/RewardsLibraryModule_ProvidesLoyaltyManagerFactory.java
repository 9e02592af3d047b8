/*
 * Dagger factory for the LoyaltyManager binding. get() obtains a LoyaltyManagerImpl and returns it
 * through the module method, typed as the interface.
 */
package com.melroria.framework.rewards;

import com.melroria.framework.rewards.managers.LoyaltyManager;
import com.melroria.framework.rewards.managers.LoyaltyManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardsLibraryModule_ProvidesLoyaltyManagerFactory implements Factory<LoyaltyManager> {
  private final RewardsLibraryModule module;

  private final Provider<LoyaltyManagerImpl> implProvider;

  public RewardsLibraryModule_ProvidesLoyaltyManagerFactory(RewardsLibraryModule module,
      Provider<LoyaltyManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  // Returns whatever the implementation provider gives on every call. The Singleton scope on the
  // module method is kept by whoever holds this factory, not inside it.
  @Override
  public LoyaltyManager get() {
    return providesLoyaltyManager(module, implProvider.get());
  }

  public static RewardsLibraryModule_ProvidesLoyaltyManagerFactory create(
      RewardsLibraryModule module, Provider<LoyaltyManagerImpl> implProvider) {
    return new RewardsLibraryModule_ProvidesLoyaltyManagerFactory(module, implProvider);
  }

  // Fails with NullPointerException if the module method returns null.
  public static LoyaltyManager providesLoyaltyManager(RewardsLibraryModule instance,
      LoyaltyManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoyaltyManager(impl));
  }
}
