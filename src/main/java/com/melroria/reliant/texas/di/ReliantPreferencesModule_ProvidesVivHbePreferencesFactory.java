/*
 * Creates a VivHbePreferences from a ReliantSharedPreferences by calling
 * ReliantPreferencesModule.providesVivHbePreferences. get resolves the ReliantSharedPreferences
 * and forwards it to the static helper, which performs the module call and rejects null. Each get
 * repeats both steps.
 */
package com.melroria.reliant.texas.di;

import com.melroria.reliant.texas.preferences.ReliantSharedPreferences;
import com.melroria.vivinthbe.preference.VivHbePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for VivHbePreferences from ReliantPreferencesModule.providesVivHbePreferences, built
 * from ReliantSharedPreferences.
 */
public final class ReliantPreferencesModule_ProvidesVivHbePreferencesFactory implements Factory<VivHbePreferences> {
  private final ReliantPreferencesModule module;

  /**
   * Supplies the ReliantSharedPreferences that the module method receives. A null provider is only
   * detected when get runs, because the constructor does not check it.
   */
  private final Provider<ReliantSharedPreferences> prefsProvider;

  public ReliantPreferencesModule_ProvidesVivHbePreferencesFactory(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public VivHbePreferences get() {
    return providesVivHbePreferences(module, prefsProvider.get());
  }

  public static ReliantPreferencesModule_ProvidesVivHbePreferencesFactory create(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    return new ReliantPreferencesModule_ProvidesVivHbePreferencesFactory(module, prefsProvider);
  }

  public static VivHbePreferences providesVivHbePreferences(ReliantPreferencesModule instance, ReliantSharedPreferences prefs) {
    // Raises NullPointerException via Preconditions if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesVivHbePreferences(prefs));
  }
}
