/*
 * Dagger factory for the rewards tile set. Each get() calls RewardsLibraryModule.providesTile,
 * which builds a new HashSet holding a fresh LoyaltyTile and a fresh ReferralTile.
 */
package com.melroria.framework.rewards;

import com.melroria.framework.common.ui.tile.Tile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardsLibraryModule_ProvidesTileFactory implements Factory<Set<Tile>> {
  private final RewardsLibraryModule module;

  public RewardsLibraryModule_ProvidesTileFactory(RewardsLibraryModule module) {
    this.module = module;
  }

  @Override
  public Set<Tile> get() {
    return providesTile(module);
  }

  public static RewardsLibraryModule_ProvidesTileFactory create(RewardsLibraryModule module) {
    return new RewardsLibraryModule_ProvidesTileFactory(module);
  }

  // The module needs no dependencies, so only the module instance is passed in. A null set is
  // rejected with NullPointerException.
  public static Set<Tile> providesTile(RewardsLibraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTile());
  }
}
