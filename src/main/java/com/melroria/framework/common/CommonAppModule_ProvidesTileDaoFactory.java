/*
 * Supplies TileDao for injection: get() asks its provider for the TileRoomDatabase and passes it
 * to CommonAppModule.providesTileDao through the static providesTileDao. The database must be
 * resolvable before any DAO is; the factory keeps only the module and the provider, never a DAO.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.ui.tile.TileDao;
import com.melroria.framework.common.ui.tile.TileRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesTileDaoFactory implements Factory<TileDao> {
  private final CommonAppModule module;

  private final Provider<TileRoomDatabase> tileRoomDatabaseProvider;

  public CommonAppModule_ProvidesTileDaoFactory(CommonAppModule module,
      Provider<TileRoomDatabase> tileRoomDatabaseProvider) {
    this.module = module;
    this.tileRoomDatabaseProvider = tileRoomDatabaseProvider;
  }

  @Override
  public TileDao get() {
    return providesTileDao(module, tileRoomDatabaseProvider.get());
  }

  public static CommonAppModule_ProvidesTileDaoFactory create(CommonAppModule module,
      Provider<TileRoomDatabase> tileRoomDatabaseProvider) {
    return new CommonAppModule_ProvidesTileDaoFactory(module, tileRoomDatabaseProvider);
  }

  public static TileDao providesTileDao(CommonAppModule instance,
      TileRoomDatabase tileRoomDatabase) {
    // A null DAO from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTileDao(tileRoomDatabase));
  }
}
