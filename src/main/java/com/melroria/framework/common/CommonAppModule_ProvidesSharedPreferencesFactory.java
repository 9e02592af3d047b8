/*
 * Supplies SharedPreferences for injection from an Android Context: get() obtains the Context from
 * its provider and asks CommonAppModule.providesSharedPreferences for the preferences. get() and
 * direct callers both go through the static method, so the null check applies to both paths.
 */
package com.melroria.framework.common;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CommonAppModule module;

  private final Provider<Context> contextProvider;

  public CommonAppModule_ProvidesSharedPreferencesFactory(CommonAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static CommonAppModule_ProvidesSharedPreferencesFactory create(CommonAppModule module,
      Provider<Context> contextProvider) {
    return new CommonAppModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(CommonAppModule instance,
      Context context) {
    // A null from the module method throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(context));
  }
}
