/*
 * Binds the NestManager interface to its implementation. get() obtains a NestManagerImpl from its
 * provider and lets the module's providesNestManager return it as a NestManager.
 */
package com.melroria.framework.thermostat;

import com.melroria.framework.thermostat.managers.NestManager;
import com.melroria.framework.thermostat.managers.NestManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ThermostatLibraryModule_ProvidesNestManagerFactory implements Factory<NestManager> {
  private final ThermostatLibraryModule module;

  private final Provider<NestManagerImpl> implProvider;

  public ThermostatLibraryModule_ProvidesNestManagerFactory(ThermostatLibraryModule module,
      Provider<NestManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NestManager get() {
    // Nothing is cached here, so each get() yields whatever implProvider returns. Any
    // single-instance behaviour comes from that provider's scope.
    return providesNestManager(module, implProvider.get());
  }

  public static ThermostatLibraryModule_ProvidesNestManagerFactory create(
      ThermostatLibraryModule module, Provider<NestManagerImpl> implProvider) {
    return new ThermostatLibraryModule_ProvidesNestManagerFactory(module, implProvider);
  }

  public static NestManager providesNestManager(ThermostatLibraryModule instance,
      NestManagerImpl impl) {
    // Null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNestManager(impl));
  }
}
