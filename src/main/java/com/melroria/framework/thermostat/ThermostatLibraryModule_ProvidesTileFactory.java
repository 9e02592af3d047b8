/*
 * Supplies a single Tile from the module's providesTile. It needs no other dependencies, so get()
 * only forwards the stored module, and a null tile fails in
 * Preconditions.checkNotNullFromProvides.
 */
package com.melroria.framework.thermostat;

import com.melroria.framework.common.ui.tile.Tile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThermostatLibraryModule_ProvidesTileFactory implements Factory<Tile> {
  private final ThermostatLibraryModule module;

  public ThermostatLibraryModule_ProvidesTileFactory(ThermostatLibraryModule module) {
    this.module = module;
  }

  @Override
  public Tile get() {
    return providesTile(module);
  }

  public static ThermostatLibraryModule_ProvidesTileFactory create(
      ThermostatLibraryModule module) {
    return new ThermostatLibraryModule_ProvidesTileFactory(module);
  }

  public static Tile providesTile(ThermostatLibraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTile());
  }
}
