/*
 * Dagger factory for the library's dashboard tile. The module's provides method takes no inputs,
 * so the factory holds only the module, and each result is null-checked.
 */
package com.melroria.framework.vivint;

import com.melroria.framework.common.ui.tile.Tile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VivintLibraryModule_ProvidesVivintTileFactory implements Factory<Tile> {
  private final VivintLibraryModule module;

  public VivintLibraryModule_ProvidesVivintTileFactory(VivintLibraryModule module) {
    this.module = module;
  }

  @Override
  public Tile get() {
    // The module is called again on every get, so whether each call yields a new tile depends on
    // the module method.
    return providesVivintTile(module);
  }

  public static VivintLibraryModule_ProvidesVivintTileFactory create(VivintLibraryModule module) {
    return new VivintLibraryModule_ProvidesVivintTileFactory(module);
  }

  public static Tile providesVivintTile(VivintLibraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVivintTile());
  }
}
