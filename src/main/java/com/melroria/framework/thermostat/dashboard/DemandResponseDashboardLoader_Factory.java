/*
 * Supplies DemandResponseDashboardLoader objects through Dagger's Factory interface. The
 * constructor only stores the three providers. Each get() call asks every provider for its value
 * and hands the results to newInstance, which calls the loader's constructor. The static create
 * method wraps the given providers in a new factory. newInstance lets code that already holds a
 * NestManager, CommonSharedPreferences and TileDao build a loader without any providers.
 */
package com.melroria.framework.thermostat.dashboard;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.ui.tile.TileDao;
import com.melroria.framework.thermostat.managers.NestManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DemandResponseDashboardLoader_Factory implements Factory<DemandResponseDashboardLoader> {
  private final Provider<NestManager> nestManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<TileDao> tileDaoProvider;

  public DemandResponseDashboardLoader_Factory(Provider<NestManager> nestManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<TileDao> tileDaoProvider) {
    this.nestManagerProvider = nestManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.tileDaoProvider = tileDaoProvider;
  }

  @Override
  public DemandResponseDashboardLoader get() {
    // Nothing is cached here, so each call builds a new loader; whether its dependencies are
    // shared depends only on what the providers return.
    return newInstance(nestManagerProvider.get(), commonSharedPreferencesProvider.get(), tileDaoProvider.get());
  }

  public static DemandResponseDashboardLoader_Factory create(
      Provider<NestManager> nestManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<TileDao> tileDaoProvider) {
    return new DemandResponseDashboardLoader_Factory(nestManagerProvider, commonSharedPreferencesProvider, tileDaoProvider);
  }

  public static DemandResponseDashboardLoader newInstance(NestManager nestManager,
      CommonSharedPreferences commonSharedPreferences, TileDao tileDao) {
    return new DemandResponseDashboardLoader(nestManager, commonSharedPreferences, tileDao);
  }
}
