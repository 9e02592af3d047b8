/*
 * Supplies ReliantAccountSharedPreferences by passing the ReliantSharedPreferences from
 * prefsProvider to ReliantPreferencesModule.providesReliantAccountSharedPrefs. The factory only
 * stores the module and the Provider when made; each get() fetches the preferences and runs the
 * module again, keeping no instance.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.ui.ocs.ReliantAccountSharedPreferences;
import com.melroria.reliant.texas.preferences.ReliantSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for ReliantAccountSharedPreferences from
 * ReliantPreferencesModule.providesReliantAccountSharedPrefs, built from ReliantSharedPreferences.
 */
public final class ReliantPreferencesModule_ProvidesReliantAccountSharedPrefsFactory implements Factory<ReliantAccountSharedPreferences> {
  private final ReliantPreferencesModule module;

  private final Provider<ReliantSharedPreferences> prefsProvider;

  /**
   * Neither argument is validated; a null Provider is found only when get() first dereferences it.
   */
  public ReliantPreferencesModule_ProvidesReliantAccountSharedPrefsFactory(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ReliantAccountSharedPreferences get() {
    // The Provider is asked first, so if it throws the module method is not reached.
    return providesReliantAccountSharedPrefs(module, prefsProvider.get());
  }

  public static ReliantPreferencesModule_ProvidesReliantAccountSharedPrefsFactory create(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    return new ReliantPreferencesModule_ProvidesReliantAccountSharedPrefsFactory(module, prefsProvider);
  }

  public static ReliantAccountSharedPreferences providesReliantAccountSharedPrefs(ReliantPreferencesModule instance, ReliantSharedPreferences prefs) {
    // A null module result becomes a NullPointerException, so a returned value is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesReliantAccountSharedPrefs(prefs));
  }
}
