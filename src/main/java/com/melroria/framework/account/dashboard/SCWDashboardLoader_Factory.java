/*
 * Dagger factory for SCWDashboardLoader, built from a TileDao and a ReliantAccountConfig. get asks
 * both stored providers for their values, tile DAO first, and passes them to newInstance, which
 * calls the loader's constructor. create makes a new factory for the given providers.
 */
package com.melroria.framework.account.dashboard;

import com.melroria.framework.account.ReliantAccountConfig;
import com.melroria.framework.common.ui.tile.TileDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class SCWDashboardLoader_Factory implements Factory<SCWDashboardLoader> {
  private final Provider<TileDao> tileDaoProvider;

  private final Provider<ReliantAccountConfig> reliantAccountConfigProvider;

  public SCWDashboardLoader_Factory(Provider<TileDao> tileDaoProvider,
      Provider<ReliantAccountConfig> reliantAccountConfigProvider) {
    this.tileDaoProvider = tileDaoProvider;
    this.reliantAccountConfigProvider = reliantAccountConfigProvider;
  }

  /**
   * No instance is cached here, so every call yields a new loader.
   */
  @Override
  public SCWDashboardLoader get() {
    return newInstance(tileDaoProvider.get(), reliantAccountConfigProvider.get());
  }

  public static SCWDashboardLoader_Factory create(Provider<TileDao> tileDaoProvider,
      Provider<ReliantAccountConfig> reliantAccountConfigProvider) {
    return new SCWDashboardLoader_Factory(tileDaoProvider, reliantAccountConfigProvider);
  }

  public static SCWDashboardLoader newInstance(TileDao tileDao,
      ReliantAccountConfig reliantAccountConfig) {
    return new SCWDashboardLoader(tileDao, reliantAccountConfig);
  }
}
