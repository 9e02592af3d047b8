/*
 * Supplies EvSharedPreferences from ReliantPreferencesModule.providesEvSharedPreferences, using
 * ReliantSharedPreferences drawn from prefsProvider. Each get() resolves the preferences and calls
 * the module again; nothing is held between calls.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.electricvehicle.EvSharedPreferences;
import com.melroria.reliant.texas.preferences.ReliantSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for EvSharedPreferences from ReliantPreferencesModule.providesEvSharedPreferences, built
 * from ReliantSharedPreferences.
 */
public final class ReliantPreferencesModule_ProvidesEvSharedPreferencesFactory implements Factory<EvSharedPreferences> {
  private final ReliantPreferencesModule module;

  private final Provider<ReliantSharedPreferences> prefsProvider;

  public ReliantPreferencesModule_ProvidesEvSharedPreferencesFactory(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EvSharedPreferences get() {
    // Resolving prefsProvider here, not in the constructor, defers it until an EvSharedPreferences
    // is actually requested.
    return providesEvSharedPreferences(module, prefsProvider.get());
  }

  public static ReliantPreferencesModule_ProvidesEvSharedPreferencesFactory create(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    return new ReliantPreferencesModule_ProvidesEvSharedPreferencesFactory(module, prefsProvider);
  }

  public static EvSharedPreferences providesEvSharedPreferences(ReliantPreferencesModule instance, ReliantSharedPreferences prefs) {
    // Callable directly when a ReliantSharedPreferences is already in hand;
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesEvSharedPreferences(prefs));
  }
}
