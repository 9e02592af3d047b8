/*
 * Supplies the referral rewards manager interface. get() asks implProvider for a
 * ReferralRewardsManagerImpl and passes it to the module's providesReferralRewardsManager; the
 * module's answer is checked for null and returned. Nothing is cached here, so repeated get()
 * calls reach implProvider and the module each time.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.managers.ReferralRewardsManager;
import com.melroria.framework.account.managers.ReferralRewardsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliantAccountModule_ProvidesReferralRewardsManagerFactory implements Factory<ReferralRewardsManager> {
  private final ReliantAccountModule module;

  // Not called until get(), so the implementation is requested only when the manager is asked for.
  private final Provider<ReferralRewardsManagerImpl> implProvider;

  public ReliantAccountModule_ProvidesReferralRewardsManagerFactory(ReliantAccountModule module,
      Provider<ReferralRewardsManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ReferralRewardsManager get() {
    return providesReferralRewardsManager(module, implProvider.get());
  }

  public static ReliantAccountModule_ProvidesReferralRewardsManagerFactory create(ReliantAccountModule module,
      Provider<ReferralRewardsManagerImpl> implProvider) {
    return new ReliantAccountModule_ProvidesReferralRewardsManagerFactory(module, implProvider);
  }

  public static ReferralRewardsManager providesReferralRewardsManager(ReliantAccountModule instance,
      ReferralRewardsManagerImpl impl) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesReferralRewardsManager(impl));
  }
}
