/*
 * Dagger factory for SecurityDashboardLoader, which takes a ReliantAccountSharedPreferences and a
 * TileDao, in that order. get pulls one value from each stored provider and passes them to
 * newInstance, which calls the constructor. create wraps a given pair of providers in a new
 * factory.
 */
package com.melroria.framework.account.dashboard;

import com.melroria.framework.common.ui.ocs.ReliantAccountSharedPreferences;
import com.melroria.framework.common.ui.tile.TileDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class SecurityDashboardLoader_Factory implements Factory<SecurityDashboardLoader> {
  private final Provider<ReliantAccountSharedPreferences> prefsProvider;

  private final Provider<TileDao> tileDaoProvider;

  public SecurityDashboardLoader_Factory(Provider<ReliantAccountSharedPreferences> prefsProvider,
      Provider<TileDao> tileDaoProvider) {
    this.prefsProvider = prefsProvider;
    this.tileDaoProvider = tileDaoProvider;
  }

  /**
   * Unlike the other tile-based loaders here, the preferences come first, matching the
   * constructor's parameter order.
   */
  @Override
  public SecurityDashboardLoader get() {
    return newInstance(prefsProvider.get(), tileDaoProvider.get());
  }

  public static SecurityDashboardLoader_Factory create(
      Provider<ReliantAccountSharedPreferences> prefsProvider,
      Provider<TileDao> tileDaoProvider) {
    return new SecurityDashboardLoader_Factory(prefsProvider, tileDaoProvider);
  }

  public static SecurityDashboardLoader newInstance(ReliantAccountSharedPreferences prefs,
      TileDao tileDao) {
    return new SecurityDashboardLoader(prefs, tileDao);
  }
}
