/*
 * Creates SolarNavigationManager objects by passing a SolarSharedPreferences from its provider to
 * the constructor, and each get() constructs a new manager. newInstance lets callers build one
 * directly from a preferences object they already hold.
 */
package com.melroria.framework.solar;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SolarNavigationManager_Factory implements Factory<SolarNavigationManager> {
  private final Provider<SolarSharedPreferences> prefsProvider;

  public SolarNavigationManager_Factory(Provider<SolarSharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SolarNavigationManager get() {
    return newInstance(prefsProvider.get());
  }

  public static SolarNavigationManager_Factory create(
      Provider<SolarSharedPreferences> prefsProvider) {
    return new SolarNavigationManager_Factory(prefsProvider);
  }

  public static SolarNavigationManager newInstance(SolarSharedPreferences prefs) {
    return new SolarNavigationManager(prefs);
  }
}
