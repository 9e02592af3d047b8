/*
 * Supplies the Set of Tile returned by AccountLibraryModule.providesTiles. It has no dependencies,
 * so get() only forwards to the module.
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
public final class AccountLibraryModule_ProvidesTilesFactory implements Factory<Set<Tile>> {
  private final AccountLibraryModule module;

  public AccountLibraryModule_ProvidesTilesFactory(AccountLibraryModule module) {
    this.module = module;
  }

  @Override
  public Set<Tile> get() {
    return providesTiles(module);
  }

  public static AccountLibraryModule_ProvidesTilesFactory create(AccountLibraryModule module) {
    return new AccountLibraryModule_ProvidesTilesFactory(module);
  }

  public static Set<Tile> providesTiles(AccountLibraryModule instance) {
    // A null set from the module fails here with an exception, while an empty set passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesTiles());
  }
}
