/*
 * Supplies ReferralRewardsManagerImpl instances for Dagger from a single ReferralRewardsService
 * provider, which the constructor or create() stores and which is resolved only when get() runs.
 */
package com.melroria.framework.account.managers;

import com.melroria.framework.account.services.ReferralRewardsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralRewardsManagerImpl_Factory implements Factory<ReferralRewardsManagerImpl> {
  private final Provider<ReferralRewardsService> referralRewardsServiceProvider;

  public ReferralRewardsManagerImpl_Factory(
      Provider<ReferralRewardsService> referralRewardsServiceProvider) {
    this.referralRewardsServiceProvider = referralRewardsServiceProvider;
  }

  @Override
  public ReferralRewardsManagerImpl get() {
    // Each call builds a new manager around whatever the service provider returns at that moment.
    return newInstance(referralRewardsServiceProvider.get());
  }

  public static ReferralRewardsManagerImpl_Factory create(
      Provider<ReferralRewardsService> referralRewardsServiceProvider) {
    return new ReferralRewardsManagerImpl_Factory(referralRewardsServiceProvider);
  }

  /**
   * Builds the manager the same way as get(), minus the provider lookup.
   */
  public static ReferralRewardsManagerImpl newInstance(
      ReferralRewardsService referralRewardsService) {
    return new ReferralRewardsManagerImpl(referralRewardsService);
  }
}
