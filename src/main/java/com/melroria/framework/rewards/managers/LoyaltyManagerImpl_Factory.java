/*
 * Supplies LoyaltyManagerImpl to Dagger, building it from a LoyaltyService taken from the held
 * provider on each get call. create wraps the provider, and newInstance is the one place the
 * constructor runs. newInstance can also be called directly with an existing service.
 */
package com.melroria.framework.rewards.managers;

import com.melroria.framework.rewards.services.LoyaltyService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoyaltyManagerImpl_Factory implements Factory<LoyaltyManagerImpl> {
  private final Provider<LoyaltyService> loyaltyServiceProvider;

  public LoyaltyManagerImpl_Factory(Provider<LoyaltyService> loyaltyServiceProvider) {
    this.loyaltyServiceProvider = loyaltyServiceProvider;
  }

  @Override
  public LoyaltyManagerImpl get() {
    return newInstance(loyaltyServiceProvider.get());
  }

  public static LoyaltyManagerImpl_Factory create(
      Provider<LoyaltyService> loyaltyServiceProvider) {
    return new LoyaltyManagerImpl_Factory(loyaltyServiceProvider);
  }

  public static LoyaltyManagerImpl newInstance(LoyaltyService loyaltyService) {
    return new LoyaltyManagerImpl(loyaltyService);
  }
}
