/*
 * Adapts BillingLibraryModule.providesAutoPayTile to a Factory<Set<Tile>>. It needs only the
 * module, since the tiles are created with new inside that method.
 */
package com.melroria.framework.billing;

import com.melroria.framework.common.ui.tile.Tile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class BillingLibraryModule_ProvidesAutoPayTileFactory implements Factory<Set<Tile>> {
  private final BillingLibraryModule module;

  public BillingLibraryModule_ProvidesAutoPayTileFactory(BillingLibraryModule module) {
    this.module = module;
  }

  @Override
  public Set<Tile> get() {
    // Each call builds a fresh set holding fresh AutoPayTile and PaperlessTile objects.
    return providesAutoPayTile(module);
  }

  public static BillingLibraryModule_ProvidesAutoPayTileFactory create(
      BillingLibraryModule module) {
    return new BillingLibraryModule_ProvidesAutoPayTileFactory(module);
  }

  public static Set<Tile> providesAutoPayTile(BillingLibraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAutoPayTile());
  }
}
