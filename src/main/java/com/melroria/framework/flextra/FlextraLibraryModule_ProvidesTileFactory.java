/*
 * Wraps FlextraLibraryModule's providesTile as a Factory of Tile with no dependencies. Each get
 * calls the module method afresh through the static helper, and checkNotNullFromProvides throws if
 * that method returns null.
 */
package com.melroria.framework.flextra;

import com.melroria.framework.common.ui.tile.Tile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlextraLibraryModule_ProvidesTileFactory implements Factory<Tile> {
  private final FlextraLibraryModule module;

  public FlextraLibraryModule_ProvidesTileFactory(FlextraLibraryModule module) {
    this.module = module;
  }

  @Override
  public Tile get() {
    return providesTile(module);
  }

  public static FlextraLibraryModule_ProvidesTileFactory create(FlextraLibraryModule module) {
    return new FlextraLibraryModule_ProvidesTileFactory(module);
  }

  public static Tile providesTile(FlextraLibraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTile());
  }
}
