/*
 * Supplies ThermostatDashboardLoader objects through Dagger's Factory interface. The four
 * providers are stored at construction and read only when get() runs. At that point each provider
 * yields a value, and newInstance passes the values in the same order to the loader's constructor.
 * create is the static way to build the factory from providers. newInstance builds a loader
 * directly from NestManager, ThermostatLibraryUtil, ThermostatSharedPreferences and TileDao
 * values.
 */
package com.melroria.framework.thermostat.dashboard;

import com.melroria.framework.common.ui.tile.TileDao;
import com.melroria.framework.thermostat.ThermostatLibraryUtil;
import com.melroria.framework.thermostat.ThermostatSharedPreferences;
import com.melroria.framework.thermostat.managers.NestManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThermostatDashboardLoader_Factory implements Factory<ThermostatDashboardLoader> {
  private final Provider<NestManager> nestManagerProvider;

  private final Provider<ThermostatLibraryUtil> thermostatLibraryUtilProvider;

  /**
   * Feeds the loader's ThermostatSharedPreferences argument, which newInstance names prefs.
   */
  private final Provider<ThermostatSharedPreferences> prefsProvider;

  private final Provider<TileDao> tileDaoProvider;

  public ThermostatDashboardLoader_Factory(Provider<NestManager> nestManagerProvider,
      Provider<ThermostatLibraryUtil> thermostatLibraryUtilProvider,
      Provider<ThermostatSharedPreferences> prefsProvider, Provider<TileDao> tileDaoProvider) {
    this.nestManagerProvider = nestManagerProvider;
    this.thermostatLibraryUtilProvider = thermostatLibraryUtilProvider;
    this.prefsProvider = prefsProvider;
    this.tileDaoProvider = tileDaoProvider;
  }

  @Override
  public ThermostatDashboardLoader get() {
    // Arguments must follow newInstance's parameter order; each call creates a separate loader
    // because the factory keeps no instance of its own.
    return newInstance(nestManagerProvider.get(), thermostatLibraryUtilProvider.get(), prefsProvider.get(), tileDaoProvider.get());
  }

  public static ThermostatDashboardLoader_Factory create(Provider<NestManager> nestManagerProvider,
      Provider<ThermostatLibraryUtil> thermostatLibraryUtilProvider,
      Provider<ThermostatSharedPreferences> prefsProvider, Provider<TileDao> tileDaoProvider) {
    return new ThermostatDashboardLoader_Factory(nestManagerProvider, thermostatLibraryUtilProvider, prefsProvider, tileDaoProvider);
  }

  public static ThermostatDashboardLoader newInstance(NestManager nestManager,
      ThermostatLibraryUtil thermostatLibraryUtil, ThermostatSharedPreferences prefs,
      TileDao tileDao) {
    return new ThermostatDashboardLoader(nestManager, thermostatLibraryUtil, prefs, tileDao);
  }
}
