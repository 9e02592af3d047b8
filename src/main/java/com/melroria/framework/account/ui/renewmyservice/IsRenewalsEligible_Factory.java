/*
 * Builds IsRenewalsEligible objects, each from a CommonSharedPreferences drawn from the stored
 * provider at the moment get() is called.
 */
package com.melroria.framework.account.ui.renewmyservice;

import com.melroria.framework.common.CommonSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsRenewalsEligible_Factory implements Factory<IsRenewalsEligible> {
  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public IsRenewalsEligible_Factory(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  @Override
  public IsRenewalsEligible get() {
    // There is no caching: every get() call constructs a new IsRenewalsEligible.
    return newInstance(commonSharedPreferencesProvider.get());
  }

  public static IsRenewalsEligible_Factory create(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new IsRenewalsEligible_Factory(commonSharedPreferencesProvider);
  }

  /**
   * Lets callers build one directly from a CommonSharedPreferences they already hold, skipping the
   * provider.
   */
  public static IsRenewalsEligible newInstance(
      CommonSharedPreferences commonSharedPreferences) {
    return new IsRenewalsEligible(commonSharedPreferences);
  }
}
