/*
 * Builds EvNavigationManager objects. get() resolves the EvSharedPreferences at once but hands
 * over the EvFeature provider itself, so the manager can fetch the feature later, when it needs
 * it, instead of at construction.
 */
package com.melroria.framework.electricvehicle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import features.ev.EvFeature;

public final class EvNavigationManager_Factory implements Factory<EvNavigationManager> {
  private final Provider<EvFeature> evFeatureProvider;

  private final Provider<EvSharedPreferences> prefsProvider;

  public EvNavigationManager_Factory(Provider<EvFeature> evFeatureProvider,
      Provider<EvSharedPreferences> prefsProvider) {
    this.evFeatureProvider = evFeatureProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EvNavigationManager get() {
    // evFeatureProvider is passed unresolved. It is accepted where newInstance expects a
    // javax.inject.Provider, so the held provider type must be assignable to that interface.
    return newInstance(evFeatureProvider, prefsProvider.get());
  }

  public static EvNavigationManager_Factory create(Provider<EvFeature> evFeatureProvider,
      Provider<EvSharedPreferences> prefsProvider) {
    return new EvNavigationManager_Factory(evFeatureProvider, prefsProvider);
  }

  public static EvNavigationManager newInstance(javax.inject.Provider<EvFeature> evFeature,
      EvSharedPreferences prefs) {
    return new EvNavigationManager(evFeature, prefs);
  }
}
