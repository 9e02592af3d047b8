/*
 * Supplies the referral rewards service interface: get() requests a ReferralRewardsServiceImpl
 * from implProvider and gives it to the module's providesReferralRewardsService, returning the
 * result once the null check passes. The factory stores only the module and the provider, so each
 * get() repeats both calls.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.services.ReferralRewardsService;
import com.melroria.framework.account.services.ReferralRewardsServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliantAccountModule_ProvidesReferralRewardsServiceFactory implements Factory<ReferralRewardsService> {
  private final ReliantAccountModule module;

  // Queried on each get() rather than when the factory is made.
  private final Provider<ReferralRewardsServiceImpl> implProvider;

  public ReliantAccountModule_ProvidesReferralRewardsServiceFactory(ReliantAccountModule module,
      Provider<ReferralRewardsServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ReferralRewardsService get() {
    return providesReferralRewardsService(module, implProvider.get());
  }

  public static ReliantAccountModule_ProvidesReferralRewardsServiceFactory create(ReliantAccountModule module,
      Provider<ReferralRewardsServiceImpl> implProvider) {
    return new ReliantAccountModule_ProvidesReferralRewardsServiceFactory(module, implProvider);
  }

  public static ReferralRewardsService providesReferralRewardsService(ReliantAccountModule instance,
      ReferralRewardsServiceImpl impl) {
    // A null from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesReferralRewardsService(impl));
  }
}
