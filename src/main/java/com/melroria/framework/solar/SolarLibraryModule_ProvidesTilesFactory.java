/*
 * Provides the solar tile set with no dependency other than the module itself. Each get() calls
 * providesTiles, which builds new SolarTile and SolarRegistrationTile objects, and rejects a null
 * set.
 */
package com.melroria.framework.solar;

import com.melroria.framework.common.ui.tile.Tile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class SolarLibraryModule_ProvidesTilesFactory implements Factory<Set<Tile>> {
  private final SolarLibraryModule module;

  public SolarLibraryModule_ProvidesTilesFactory(SolarLibraryModule module) {
    this.module = module;
  }

  @Override
  public Set<Tile> get() {
    return providesTiles(module);
  }

  public static SolarLibraryModule_ProvidesTilesFactory create(SolarLibraryModule module) {
    return new SolarLibraryModule_ProvidesTilesFactory(module);
  }

  public static Set<Tile> providesTiles(SolarLibraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTiles());
  }
}
