/*
 * Supplies NestHeaderInterceptorOld instances from a preferences provider. create wraps the
 * provider, get resolves it per call and passes the result to newInstance, and newInstance builds
 * the interceptor directly when preferences are already available.
 */
package com.melroria.framework.thermostat.api.nest.interceptors;

import com.melroria.framework.thermostat.ThermostatSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NestHeaderInterceptorOld_Factory implements Factory<NestHeaderInterceptorOld> {
  private final Provider<ThermostatSharedPreferences> prefsProvider;

  public NestHeaderInterceptorOld_Factory(Provider<ThermostatSharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NestHeaderInterceptorOld get() {
    // A new interceptor is created on every call; only the preferences instance may be shared,
    // depending on the provider.
    return newInstance(prefsProvider.get());
  }

  public static NestHeaderInterceptorOld_Factory create(
      Provider<ThermostatSharedPreferences> prefsProvider) {
    return new NestHeaderInterceptorOld_Factory(prefsProvider);
  }

  public static NestHeaderInterceptorOld newInstance(ThermostatSharedPreferences prefs) {
    return new NestHeaderInterceptorOld(prefs);
  }
}
