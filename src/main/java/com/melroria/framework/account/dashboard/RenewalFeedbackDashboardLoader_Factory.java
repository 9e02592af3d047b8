/*
 * Dagger factory for RenewalFeedbackDashboardLoader, whose only dependency is a
 * ReliantAccountSharedPreferences. get takes the current value from the stored provider and passes
 * it to newInstance. create wraps a provider in a new factory.
 */
package com.melroria.framework.account.dashboard;

import com.melroria.framework.common.ui.ocs.ReliantAccountSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class RenewalFeedbackDashboardLoader_Factory implements Factory<RenewalFeedbackDashboardLoader> {
  private final Provider<ReliantAccountSharedPreferences> sharedPreferencesProvider;

  public RenewalFeedbackDashboardLoader_Factory(
      Provider<ReliantAccountSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call builds a new loader, while whether the preferences object is shared is decided by
   * its provider binding.
   */
  @Override
  public RenewalFeedbackDashboardLoader get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static RenewalFeedbackDashboardLoader_Factory create(
      Provider<ReliantAccountSharedPreferences> sharedPreferencesProvider) {
    return new RenewalFeedbackDashboardLoader_Factory(sharedPreferencesProvider);
  }

  public static RenewalFeedbackDashboardLoader newInstance(
      ReliantAccountSharedPreferences sharedPreferences) {
    return new RenewalFeedbackDashboardLoader(sharedPreferences);
  }
}
