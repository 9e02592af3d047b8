/*
 * Fills the two injected fields of a ReliantPlanActiveCustomerFragment, shared preferences and
 * account services. injectMembers pulls one value from each stored provider and hands it to a
 * static setter that assigns the field directly.
 */
package com.melroria.framework.account.ui.plan;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.managers.AccountServicesManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReliantPlanActiveCustomerFragment_MembersInjector implements
    MembersInjector<ReliantPlanActiveCustomerFragment> {
  /**
   * Kept for the injector's lifetime, while a value is fetched anew on each injectMembers call.
   */
  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  public ReliantPlanActiveCustomerFragment_MembersInjector(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
  }

  public static MembersInjector<ReliantPlanActiveCustomerFragment> create(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    return new ReliantPlanActiveCustomerFragment_MembersInjector(commonSharedPreferencesProvider, accountServicesManagerProvider);
  }

  @Override
  public void injectMembers(ReliantPlanActiveCustomerFragment instance) {
    // Preferences are written before account services, so if the second get throws, the fragment
    // is left with only preferences set.
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    injectAccountServicesManager(instance, accountServicesManagerProvider.get());
  }

  public static void injectCommonSharedPreferences(
      ReliantPlanActiveCustomerFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }

  /**
   * Assigns without any check, so passing null leaves the field null.
   */
  public static void injectAccountServicesManager(
      ReliantPlanActiveCustomerFragment instance,
      AccountServicesManager accountServicesManager) {
    instance.accountServicesManager = accountServicesManager;
  }
}
