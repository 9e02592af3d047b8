/*
 * Supplies IsEvPlan objects for Dagger. get asks the held provider for an AccountServicesManager
 * on each call and forwards it to newInstance, which calls the IsEvPlan constructor. Whether
 * successive calls share one manager depends on how the provider is scoped, not on this class.
 */
package com.melroria.framework.electricvehicle.speks;

import com.melroria.framework.common.managers.AccountServicesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsEvPlan_Factory implements Factory<IsEvPlan> {
  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  public IsEvPlan_Factory(Provider<AccountServicesManager> accountServicesManagerProvider) {
    this.accountServicesManagerProvider = accountServicesManagerProvider;
  }

  @Override
  public IsEvPlan get() {
    return newInstance(accountServicesManagerProvider.get());
  }

  public static IsEvPlan_Factory create(
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    return new IsEvPlan_Factory(accountServicesManagerProvider);
  }

  public static IsEvPlan newInstance(AccountServicesManager accountServicesManager) {
    return new IsEvPlan(accountServicesManager);
  }
}
