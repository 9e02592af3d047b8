/*
 * Builds SolarDashboardLoader instances from four Dagger providers. The static create method only
 * stores the providers, and nothing is resolved then. Each get call asks every provider for a
 * value, in the order preferences, solar manager, tile DAO, date. It passes them to newInstance,
 * which calls the loader constructor. Each get therefore yields a new loader.
 */
package com.melroria.framework.solar.dashboard;

import com.melroria.framework.common.ui.tile.TileDao;
import com.melroria.framework.solar.SolarSharedPreferences;
import com.melroria.framework.solar.managers.SolarManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.LocalDate;

public final class SolarDashboardLoader_Factory implements Factory<SolarDashboardLoader> {
  private final Provider<SolarSharedPreferences> prefsProvider;

  private final Provider<SolarManager> solarManagerProvider;

  private final Provider<TileDao> tileDaoProvider;

  private final Provider<LocalDate> nowProvider;

  public SolarDashboardLoader_Factory(Provider<SolarSharedPreferences> prefsProvider,
      Provider<SolarManager> solarManagerProvider, Provider<TileDao> tileDaoProvider,
      Provider<LocalDate> nowProvider) {
    this.prefsProvider = prefsProvider;
    this.solarManagerProvider = solarManagerProvider;
    this.tileDaoProvider = tileDaoProvider;
    this.nowProvider = nowProvider;
  }

  @Override
  public SolarDashboardLoader get() {
    // The LocalDate is fetched from nowProvider when get runs, not when the factory is created.
    return newInstance(prefsProvider.get(), solarManagerProvider.get(), tileDaoProvider.get(), nowProvider.get());
  }

  public static SolarDashboardLoader_Factory create(Provider<SolarSharedPreferences> prefsProvider,
      Provider<SolarManager> solarManagerProvider, Provider<TileDao> tileDaoProvider,
      Provider<LocalDate> nowProvider) {
    return new SolarDashboardLoader_Factory(prefsProvider, solarManagerProvider, tileDaoProvider, nowProvider);
  }

  /**
   * Lets callers build a loader straight from already-resolved values, with no provider involved.
   */
  public static SolarDashboardLoader newInstance(SolarSharedPreferences prefs,
      SolarManager solarManager, TileDao tileDao, LocalDate now) {
    return new SolarDashboardLoader(prefs, solarManager, tileDao, now);
  }
}
