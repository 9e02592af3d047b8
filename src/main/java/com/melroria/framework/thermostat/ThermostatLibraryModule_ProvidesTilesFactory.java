/*
 * Supplies a Set<Tile> from the module's providesTiles, forwarding only the stored module on each
 * get(). A null set throws a NullPointerException, while an empty set passes through unchanged.
 */
package com.melroria.framework.thermostat;

import com.melroria.framework.common.ui.tile.Tile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class ThermostatLibraryModule_ProvidesTilesFactory implements Factory<Set<Tile>> {
  private final ThermostatLibraryModule module;

  public ThermostatLibraryModule_ProvidesTilesFactory(ThermostatLibraryModule module) {
    this.module = module;
  }

  @Override
  public Set<Tile> get() {
    return providesTiles(module);
  }

  public static ThermostatLibraryModule_ProvidesTilesFactory create(
      ThermostatLibraryModule module) {
    return new ThermostatLibraryModule_ProvidesTilesFactory(module);
  }

  public static Set<Tile> providesTiles(ThermostatLibraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTiles());
  }
}
