/*
 * Provides LoginSharedPreferences by handing the ReliantSharedPreferences from prefsProvider to
 * ReliantPreferencesModule.providesLoginSharedPreferences. The constructor and the equivalent
 * static create only keep references; get() does the lookup and the module call every time it is
 * invoked.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.login.LoginSharedPreferences;
import com.melroria.reliant.texas.preferences.ReliantSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for LoginSharedPreferences from ReliantPreferencesModule.providesLoginSharedPreferences,
 * built from ReliantSharedPreferences.
 */
public final class ReliantPreferencesModule_ProvidesLoginSharedPreferencesFactory implements Factory<LoginSharedPreferences> {
  private final ReliantPreferencesModule module;

  private final Provider<ReliantSharedPreferences> prefsProvider;

  public ReliantPreferencesModule_ProvidesLoginSharedPreferencesFactory(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LoginSharedPreferences get() {
    // The preferences are fetched per call, so the module receives whatever prefsProvider returns
    // at that moment.
    return providesLoginSharedPreferences(module, prefsProvider.get());
  }

  public static ReliantPreferencesModule_ProvidesLoginSharedPreferencesFactory create(ReliantPreferencesModule module, Provider<ReliantSharedPreferences> prefsProvider) {
    return new ReliantPreferencesModule_ProvidesLoginSharedPreferencesFactory(module, prefsProvider);
  }

  public static LoginSharedPreferences providesLoginSharedPreferences(ReliantPreferencesModule instance, ReliantSharedPreferences prefs) {
    // Null from the module raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginSharedPreferences(prefs));
  }
}
