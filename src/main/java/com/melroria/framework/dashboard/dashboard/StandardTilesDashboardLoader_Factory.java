/*
 * Dagger factory that builds StandardTilesDashboardLoader objects with a TileDao taken from a
 * provider when the loader is built; create wraps a provider, and newInstance lets callers pass a
 * TileDao directly.
 */
package com.melroria.framework.dashboard.dashboard;

import com.melroria.framework.common.ui.tile.TileDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StandardTilesDashboardLoader_Factory implements Factory<StandardTilesDashboardLoader> {
  private final Provider<TileDao> tileDaoProvider;

  public StandardTilesDashboardLoader_Factory(Provider<TileDao> tileDaoProvider) {
    this.tileDaoProvider = tileDaoProvider;
  }

  @Override
  public StandardTilesDashboardLoader get() {
    // Asks the provider for a TileDao on every call, so each get() returns a new loader instance.
    return newInstance(tileDaoProvider.get());
  }

  public static StandardTilesDashboardLoader_Factory create(Provider<TileDao> tileDaoProvider) {
    return new StandardTilesDashboardLoader_Factory(tileDaoProvider);
  }

  public static StandardTilesDashboardLoader newInstance(TileDao tileDao) {
    return new StandardTilesDashboardLoader(tileDao);
  }
}
