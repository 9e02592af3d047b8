/*
 * Supplies PromosSharedPreferences, built by
 * ReliantPreferencesModule.providesPromosSharedPreferences from the ReliantSharedPreferences in
 * prefsProvider. PromosSharedPreferences is also among the twelve inputs the UserSession factory
 * takes. Each get() reads the Provider and reruns the module, with nothing cached.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.promos.PromosSharedPreferences;
import com.melroria.reliant.texas.preferences.ReliantSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for PromosSharedPreferences from
 * ReliantPreferencesModule.providesPromosSharedPreferences, built from ReliantSharedPreferences.
 */
public final class ReliantPreferencesModule_ProvidesPromosSharedPreferencesFactory implements Factory<PromosSharedPreferences> {
  private final ReliantPreferencesModule module;

  private final Provider<ReliantSharedPreferences> prefsProvider;

  public ReliantPreferencesModule_ProvidesPromosSharedPreferencesFactory(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PromosSharedPreferences get() {
    // Lookup of prefsProvider happens here, once per get(), not at construction.
    return providesPromosSharedPreferences(module, prefsProvider.get());
  }

  public static ReliantPreferencesModule_ProvidesPromosSharedPreferencesFactory create(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    return new ReliantPreferencesModule_ProvidesPromosSharedPreferencesFactory(module, prefsProvider);
  }

  public static PromosSharedPreferences providesPromosSharedPreferences(ReliantPreferencesModule instance, ReliantSharedPreferences prefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesPromosSharedPreferences(prefs));
  }
}
