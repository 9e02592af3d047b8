/*
 * Binds the NestThermostatService interface to its implementation. get() obtains a
 * NestThermostatServiceImpl from its provider and passes it through the module's
 * providesNestThermostatService.
 */
package com.melroria.framework.thermostat;

import com.melroria.framework.thermostat.service.NestThermostatService;
import com.melroria.framework.thermostat.service.NestThermostatServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ThermostatLibraryModule_ProvidesNestThermostatServiceFactory implements Factory<NestThermostatService> {
  private final ThermostatLibraryModule module;

  private final Provider<NestThermostatServiceImpl> implProvider;

  public ThermostatLibraryModule_ProvidesNestThermostatServiceFactory(
      ThermostatLibraryModule module, Provider<NestThermostatServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NestThermostatService get() {
    // implProvider is asked on every call, with no caching in this factory. Whether callers share
    // one service depends on that provider's scope.
    return providesNestThermostatService(module, implProvider.get());
  }

  public static ThermostatLibraryModule_ProvidesNestThermostatServiceFactory create(
      ThermostatLibraryModule module, Provider<NestThermostatServiceImpl> implProvider) {
    return new ThermostatLibraryModule_ProvidesNestThermostatServiceFactory(module, implProvider);
  }

  public static NestThermostatService providesNestThermostatService(
      ThermostatLibraryModule instance, NestThermostatServiceImpl impl) {
    // The module's return value is checked here, and null fails with a NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesNestThermostatService(impl));
  }
}
