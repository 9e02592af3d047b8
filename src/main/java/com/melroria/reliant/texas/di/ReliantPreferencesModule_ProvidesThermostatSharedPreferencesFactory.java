/*
 * Produces a ThermostatSharedPreferences by handing a ReliantSharedPreferences to
 * ReliantPreferencesModule.providesThermostatSharedPreferences. It uses the same input type as the
 * solar, usage and VivHbe preference factories, so all of them can draw on one
 * ReliantSharedPreferences source. get resolves that source and defers to the static helper for
 * the module call and the null check.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.thermostat.ThermostatSharedPreferences;
import com.melroria.reliant.texas.preferences.ReliantSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for ThermostatSharedPreferences from
 * ReliantPreferencesModule.providesThermostatSharedPreferences, built from
 * ReliantSharedPreferences.
 */
public final class ReliantPreferencesModule_ProvidesThermostatSharedPreferencesFactory implements Factory<ThermostatSharedPreferences> {
  private final ReliantPreferencesModule module;

  /**
   * Resolved on each get. If it returns the same ReliantSharedPreferences each time, every
   * thermostat view built here reads the same store.
   */
  private final Provider<ReliantSharedPreferences> prefsProvider;

  public ReliantPreferencesModule_ProvidesThermostatSharedPreferencesFactory(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ThermostatSharedPreferences get() {
    return providesThermostatSharedPreferences(module, prefsProvider.get());
  }

  public static ReliantPreferencesModule_ProvidesThermostatSharedPreferencesFactory create(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    return new ReliantPreferencesModule_ProvidesThermostatSharedPreferencesFactory(module, prefsProvider);
  }

  /**
   * Fails with NullPointerException from Preconditions when the module method returns null.
   * Otherwise it returns the module's object unchanged.
   */
  public static ThermostatSharedPreferences providesThermostatSharedPreferences(ReliantPreferencesModule instance, ReliantSharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.providesThermostatSharedPreferences(prefs));
  }
}
