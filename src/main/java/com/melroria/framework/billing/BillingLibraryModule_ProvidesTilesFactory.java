/*
 * Returns BillingLibraryModule's set of tiles. Unlike the other module factories it takes no
 * providers, so get() simply calls the module through the static providesTiles, which rejects a
 * null set.
 */
package com.melroria.framework.billing;

import com.melroria.framework.common.ui.tile.Tile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class BillingLibraryModule_ProvidesTilesFactory implements Factory<Set<Tile>> {
  private final BillingLibraryModule module;

  public BillingLibraryModule_ProvidesTilesFactory(BillingLibraryModule module) {
    this.module = module;
  }

  @Override
  public Set<Tile> get() {
    return providesTiles(module);
  }

  public static BillingLibraryModule_ProvidesTilesFactory create(BillingLibraryModule module) {
    return new BillingLibraryModule_ProvidesTilesFactory(module);
  }

  public static Set<Tile> providesTiles(BillingLibraryModule instance) {
    // An empty set is accepted; only null throws.
    return Preconditions.checkNotNullFromProvides(instance.providesTiles());
  }
}
