/*
 * Dagger factory for the ThermostatNavigationManager entry in the NavigationManager set. It stores
 * the module and a provider of the concrete manager. On get, it pulls a manager and hands both to
 * the static method, which forwards to providesLibraryNavigationManager and checks that the result
 * is not null.
 */
package com.melroria.framework.thermostat;

import com.melroria.framework.common.protocols.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ThermostatLibraryModule_ProvidesLibraryNavigationManagerFactory implements Factory<NavigationManager> {
  private final ThermostatLibraryModule module;

  private final Provider<ThermostatNavigationManager> navigationManagerProvider;

  public ThermostatLibraryModule_ProvidesLibraryNavigationManagerFactory(
      ThermostatLibraryModule module,
      Provider<ThermostatNavigationManager> navigationManagerProvider) {
    this.module = module;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public NavigationManager get() {
    // The provider is consulted on every get; this factory keeps nothing between calls.
    return providesLibraryNavigationManager(module, navigationManagerProvider.get());
  }

  public static ThermostatLibraryModule_ProvidesLibraryNavigationManagerFactory create(
      ThermostatLibraryModule module,
      Provider<ThermostatNavigationManager> navigationManagerProvider) {
    return new ThermostatLibraryModule_ProvidesLibraryNavigationManagerFactory(module, navigationManagerProvider);
  }

  public static NavigationManager providesLibraryNavigationManager(ThermostatLibraryModule instance,
      ThermostatNavigationManager navigationManager) {
    // The module simply returns the manager it is given, so this null check fails only if the
    // provider supplied null.
    return Preconditions.checkNotNullFromProvides(instance.providesLibraryNavigationManager(navigationManager));
  }
}
