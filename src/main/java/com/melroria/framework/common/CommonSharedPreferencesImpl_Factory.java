/*
 * Creates CommonSharedPreferencesImpl by passing the SharedPreferences from prefsProvider to its
 * constructor, with no module method involved.
 */
package com.melroria.framework.common;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSharedPreferencesImpl_Factory implements Factory<CommonSharedPreferencesImpl> {
  private final Provider<SharedPreferences> prefsProvider;

  public CommonSharedPreferencesImpl_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CommonSharedPreferencesImpl get() {
    // A new instance is made on each call, wrapping whatever SharedPreferences the provider
    // returns at that time.
    return newInstance(prefsProvider.get());
  }

  public static CommonSharedPreferencesImpl_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new CommonSharedPreferencesImpl_Factory(prefsProvider);
  }

  // No null check is needed here because a constructor cannot return null.
  public static CommonSharedPreferencesImpl newInstance(SharedPreferences prefs) {
    return new CommonSharedPreferencesImpl(prefs);
  }
}
