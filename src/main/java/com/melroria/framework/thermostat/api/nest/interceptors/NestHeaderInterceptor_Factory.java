/*
 * Supplies NestHeaderInterceptor instances from a preferences provider. create wraps the provider
 * in a factory, get resolves it each time and delegates to newInstance, and newInstance calls the
 * constructor directly with given preferences.
 */
package com.melroria.framework.thermostat.api.nest.interceptors;

import com.melroria.framework.thermostat.ThermostatSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NestHeaderInterceptor_Factory implements Factory<NestHeaderInterceptor> {
  private final Provider<ThermostatSharedPreferences> prefsProvider;

  public NestHeaderInterceptor_Factory(Provider<ThermostatSharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NestHeaderInterceptor get() {
    // Each call builds a separate interceptor around whatever preferences object the provider
    // returns.
    return newInstance(prefsProvider.get());
  }

  public static NestHeaderInterceptor_Factory create(
      Provider<ThermostatSharedPreferences> prefsProvider) {
    return new NestHeaderInterceptor_Factory(prefsProvider);
  }

  public static NestHeaderInterceptor newInstance(ThermostatSharedPreferences prefs) {
    return new NestHeaderInterceptor(prefs);
  }
}
