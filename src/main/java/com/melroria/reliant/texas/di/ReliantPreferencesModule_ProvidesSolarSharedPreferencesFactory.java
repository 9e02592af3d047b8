/*
 * Wraps a ReliantSharedPreferences into a SolarSharedPreferences through
 * ReliantPreferencesModule.providesSolarSharedPreferences. Its input type is the output of the
 * ReliantSharedPreferences factory, so the two chain from Android preferences to the solar view.
 * get resolves the input, then the static helper calls the module and null-checks the result.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.solar.SolarSharedPreferences;
import com.melroria.reliant.texas.preferences.ReliantSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for SolarSharedPreferences from ReliantPreferencesModule.providesSolarSharedPreferences,
 * built from ReliantSharedPreferences.
 */
public final class ReliantPreferencesModule_ProvidesSolarSharedPreferencesFactory implements Factory<SolarSharedPreferences> {
  private final ReliantPreferencesModule module;

  private final Provider<ReliantSharedPreferences> prefsProvider;

  public ReliantPreferencesModule_ProvidesSolarSharedPreferencesFactory(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SolarSharedPreferences get() {
    // Holds no cached value. Each call resolves the provider and invokes the module method again.
    return providesSolarSharedPreferences(module, prefsProvider.get());
  }

  public static ReliantPreferencesModule_ProvidesSolarSharedPreferencesFactory create(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    return new ReliantPreferencesModule_ProvidesSolarSharedPreferencesFactory(module, prefsProvider);
  }

  /**
   * Callable without a factory instance when a ReliantSharedPreferences is already at hand. A null
   * module result raises NullPointerException.
   */
  public static SolarSharedPreferences providesSolarSharedPreferences(ReliantPreferencesModule instance, ReliantSharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.providesSolarSharedPreferences(prefs));
  }
}
