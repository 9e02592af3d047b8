/*
 * Returns the module's set of Tile objects: each get() calls providesTiles afresh and keeps
 * nothing, so the set is whatever the module builds or holds at that moment.
 */
package com.melroria.framework.account;

import com.melroria.framework.common.ui.tile.Tile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliantAccountModule_ProvidesTilesFactory implements Factory<Set<Tile>> {
  private final ReliantAccountModule module;

  public ReliantAccountModule_ProvidesTilesFactory(ReliantAccountModule module) {
    this.module = module;
  }

  @Override
  public Set<Tile> get() {
    return providesTiles(module);
  }

  public static ReliantAccountModule_ProvidesTilesFactory create(ReliantAccountModule module) {
    return new ReliantAccountModule_ProvidesTilesFactory(module);
  }

  public static Set<Tile> providesTiles(ReliantAccountModule instance) {
    // Null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTiles());
  }
}
