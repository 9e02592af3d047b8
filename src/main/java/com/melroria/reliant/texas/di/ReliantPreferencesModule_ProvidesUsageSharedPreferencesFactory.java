/*
 * Derives a UsageSharedPreferences from a ReliantSharedPreferences through
 * ReliantPreferencesModule.providesUsageSharedPreferences. get asks the provider for the
 * ReliantSharedPreferences and passes it to the static helper, which calls the module and refuses
 * null. Like the other preference factories here, it keeps only the module and one provider and
 * stores no result.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.usage.data.preferences.UsageSharedPreferences;
import com.melroria.reliant.texas.preferences.ReliantSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for UsageSharedPreferences from ReliantPreferencesModule.providesUsageSharedPreferences,
 * built from ReliantSharedPreferences.
 */
public final class ReliantPreferencesModule_ProvidesUsageSharedPreferencesFactory implements Factory<UsageSharedPreferences> {
  private final ReliantPreferencesModule module;

  /**
   * Called once per get, and always before the module method runs.
   */
  private final Provider<ReliantSharedPreferences> prefsProvider;

  public ReliantPreferencesModule_ProvidesUsageSharedPreferencesFactory(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UsageSharedPreferences get() {
    return providesUsageSharedPreferences(module, prefsProvider.get());
  }

  public static ReliantPreferencesModule_ProvidesUsageSharedPreferencesFactory create(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    return new ReliantPreferencesModule_ProvidesUsageSharedPreferencesFactory(module, prefsProvider);
  }

  public static UsageSharedPreferences providesUsageSharedPreferences(ReliantPreferencesModule instance, ReliantSharedPreferences prefs) {
    // Lets the module call and the null guard be used directly with an already resolved
    // ReliantSharedPreferences. A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUsageSharedPreferences(prefs));
  }
}
