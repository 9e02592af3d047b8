/*
 * Supplies a NestAuthInterceptor. get() fetches ThermostatSharedPreferences from its provider and
 * passes it to the module's providesNestAuthInterceptor. create() and the constructor only store
 * the module and the provider.
 */
package com.melroria.framework.thermostat;

import com.melroria.framework.thermostat.api.nest.interceptors.NestAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ThermostatLibraryModule_ProvidesNestAuthInterceptorFactory implements Factory<NestAuthInterceptor> {
  private final ThermostatLibraryModule module;

  private final Provider<ThermostatSharedPreferences> prefsProvider;

  public ThermostatLibraryModule_ProvidesNestAuthInterceptorFactory(
      ThermostatLibraryModule module, Provider<ThermostatSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NestAuthInterceptor get() {
    return providesNestAuthInterceptor(module, prefsProvider.get());
  }

  public static ThermostatLibraryModule_ProvidesNestAuthInterceptorFactory create(
      ThermostatLibraryModule module, Provider<ThermostatSharedPreferences> prefsProvider) {
    return new ThermostatLibraryModule_ProvidesNestAuthInterceptorFactory(module, prefsProvider);
  }

  public static NestAuthInterceptor providesNestAuthInterceptor(
      ThermostatLibraryModule instance, ThermostatSharedPreferences prefs) {
    // The interceptor is built from whatever preferences object is passed in. A null result from
    // the module throws a NullPointerException here rather than reaching injection.
    return Preconditions.checkNotNullFromProvides(instance.providesNestAuthInterceptor(prefs));
  }
}
