/*
 * Returns the Tile produced by the module's providesTiles, which needs no inputs, after rejecting
 * a null value.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.ui.tile.Tile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for Tile from ReliantAppModule.providesTiles.
 */
public final class ReliantAppModule_ProvidesTilesFactory implements Factory<Tile> {
  private final ReliantAppModule module;

  public ReliantAppModule_ProvidesTilesFactory(ReliantAppModule module) {
    this.module = module;
  }

  @Override
  public Tile get() {
    return providesTiles(module);
  }

  public static ReliantAppModule_ProvidesTilesFactory create(ReliantAppModule module) {
    return new ReliantAppModule_ProvidesTilesFactory(module);
  }

  /**
   * Calls the module on every get(), with no caching here; a null Tile throws
   * NullPointerException.
   */
  public static Tile providesTiles(ReliantAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTiles());
  }
}
