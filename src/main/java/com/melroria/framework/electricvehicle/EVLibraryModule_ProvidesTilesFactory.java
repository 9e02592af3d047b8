/*
 * Supplies the module's set of Tile objects through a single call to providesTiles, and the
 * factory needs no providers. A null set makes checkNotNullFromProvides throw, while an empty set
 * passes through unchanged.
 */
package com.melroria.framework.electricvehicle;

import com.melroria.framework.common.ui.tile.Tile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class EVLibraryModule_ProvidesTilesFactory implements Factory<Set<Tile>> {
  private final EVLibraryModule module;

  public EVLibraryModule_ProvidesTilesFactory(EVLibraryModule module) {
    this.module = module;
  }

  @Override
  public Set<Tile> get() {
    return providesTiles(module);
  }

  public static EVLibraryModule_ProvidesTilesFactory create(EVLibraryModule module) {
    return new EVLibraryModule_ProvidesTilesFactory(module);
  }

  public static Set<Tile> providesTiles(EVLibraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTiles());
  }
}
