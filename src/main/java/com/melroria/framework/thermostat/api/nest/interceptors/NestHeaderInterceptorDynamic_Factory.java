/*
 * Supplies NestHeaderInterceptorDynamic instances from a preferences provider. create wraps the
 * provider, get resolves it on each call and builds an interceptor through newInstance, and
 * newInstance constructs one directly from a preferences object already at hand.
 */
package com.melroria.framework.thermostat.api.nest.interceptors;

import com.melroria.framework.thermostat.ThermostatSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NestHeaderInterceptorDynamic_Factory implements Factory<NestHeaderInterceptorDynamic> {
  private final Provider<ThermostatSharedPreferences> prefsProvider;

  public NestHeaderInterceptorDynamic_Factory(
      Provider<ThermostatSharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NestHeaderInterceptorDynamic get() {
    // Every get yields a distinct interceptor, even when the provider keeps returning the same
    // preferences object.
    return newInstance(prefsProvider.get());
  }

  public static NestHeaderInterceptorDynamic_Factory create(
      Provider<ThermostatSharedPreferences> prefsProvider) {
    return new NestHeaderInterceptorDynamic_Factory(prefsProvider);
  }

  public static NestHeaderInterceptorDynamic newInstance(ThermostatSharedPreferences prefs) {
    return new NestHeaderInterceptorDynamic(prefs);
  }
}
