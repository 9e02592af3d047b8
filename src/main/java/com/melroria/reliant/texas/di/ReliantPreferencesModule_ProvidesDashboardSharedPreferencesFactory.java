/*
 * Turns the ReliantSharedPreferences given by prefsProvider into DashboardSharedPreferences
 * through ReliantPreferencesModule.providesDashboardSharedPreferences. Building the factory stores
 * only the two references; all work is deferred to get(), which runs on each call without caching.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.dashboard.DashboardSharedPreferences;
import com.melroria.reliant.texas.preferences.ReliantSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for DashboardSharedPreferences from
 * ReliantPreferencesModule.providesDashboardSharedPreferences, built from
 * ReliantSharedPreferences.
 */
public final class ReliantPreferencesModule_ProvidesDashboardSharedPreferencesFactory implements Factory<DashboardSharedPreferences> {
  private final ReliantPreferencesModule module;

  private final Provider<ReliantSharedPreferences> prefsProvider;

  /**
   * Arguments are stored as given, with no null check; a null prefsProvider fails on the first
   * get().
   */
  public ReliantPreferencesModule_ProvidesDashboardSharedPreferencesFactory(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DashboardSharedPreferences get() {
    // The Provider is consulted before the module, so if it throws, the module method never runs.
    return providesDashboardSharedPreferences(module, prefsProvider.get());
  }

  public static ReliantPreferencesModule_ProvidesDashboardSharedPreferencesFactory create(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    return new ReliantPreferencesModule_ProvidesDashboardSharedPreferencesFactory(module, prefsProvider);
  }

  public static DashboardSharedPreferences providesDashboardSharedPreferences(ReliantPreferencesModule instance, ReliantSharedPreferences prefs) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardSharedPreferences(prefs));
  }
}
