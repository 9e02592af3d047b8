/*
 * Dagger factory for TosDashboardLoader, combining a TileDao and a TosService. get fetches both
 * from the stored providers and passes them to newInstance, which only calls the constructor.
 * create builds a new factory around the two providers.
 */
package com.melroria.framework.account.dashboard;

import com.melroria.framework.common.ui.tile.TileDao;
import com.melroria.framework.tos.domain.service.TosService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class TosDashboardLoader_Factory implements Factory<TosDashboardLoader> {
  private final Provider<TileDao> tileDaoProvider;

  private final Provider<TosService> tosServiceProvider;

  public TosDashboardLoader_Factory(Provider<TileDao> tileDaoProvider,
      Provider<TosService> tosServiceProvider) {
    this.tileDaoProvider = tileDaoProvider;
    this.tosServiceProvider = tosServiceProvider;
  }

  /**
   * Builds a new loader on each call rather than caching one.
   */
  @Override
  public TosDashboardLoader get() {
    return newInstance(tileDaoProvider.get(), tosServiceProvider.get());
  }

  public static TosDashboardLoader_Factory create(Provider<TileDao> tileDaoProvider,
      Provider<TosService> tosServiceProvider) {
    return new TosDashboardLoader_Factory(tileDaoProvider, tosServiceProvider);
  }

  public static TosDashboardLoader newInstance(TileDao tileDao, TosService tosService) {
    return new TosDashboardLoader(tileDao, tosService);
  }
}
