/*
 * Builds a ReliantSharedPreferences from an Android SharedPreferences by calling
 * ReliantPreferencesModule.providesReliantSharedPreferences. get fetches the SharedPreferences
 * from the stored provider and passes it to the static helper, which makes the module call and
 * rejects a null result. Nothing is cached, so every get reaches the module again.
 */
package com.melroria.reliant.texas.di;

import android.content.SharedPreferences;
import com.melroria.reliant.texas.preferences.ReliantSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for ReliantSharedPreferences from
 * ReliantPreferencesModule.providesReliantSharedPreferences, built from SharedPreferences.
 */
public final class ReliantPreferencesModule_ProvidesReliantSharedPreferencesFactory implements Factory<ReliantSharedPreferences> {
  private final ReliantPreferencesModule module;

  /**
   * Supplies the Android SharedPreferences. It is queried on each get, so whether instances are
   * shared depends on the provider passed in.
   */
  private final Provider<SharedPreferences> prefsProvider;

  public ReliantPreferencesModule_ProvidesReliantSharedPreferencesFactory(ReliantPreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ReliantSharedPreferences get() {
    return providesReliantSharedPreferences(module, prefsProvider.get());
  }

  public static ReliantPreferencesModule_ProvidesReliantSharedPreferencesFactory create(ReliantPreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    return new ReliantPreferencesModule_ProvidesReliantSharedPreferencesFactory(module, prefsProvider);
  }

  /**
   * Preconditions throws NullPointerException if the module returns null, so callers never see
   * null from here.
   */
  public static ReliantSharedPreferences providesReliantSharedPreferences(ReliantPreferencesModule instance, SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.providesReliantSharedPreferences(prefs));
  }
}
