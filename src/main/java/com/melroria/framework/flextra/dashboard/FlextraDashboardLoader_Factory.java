/*
 * Builds FlextraDashboardLoader instances for Dagger from four providers held as fields. The
 * providers are supplied once, through create or the constructor. Each get() call then pulls one
 * value from every provider and passes them to newInstance. newInstance calls the loader's
 * constructor in the fixed order tile DAO, account services manager, service, shared preferences.
 */
package com.melroria.framework.flextra.dashboard;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.ui.tile.TileDao;
import com.melroria.framework.flextra.services.FlextraService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlextraDashboardLoader_Factory implements Factory<FlextraDashboardLoader> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get() runs, and each get()
   * fetches them again.
   */
  private final Provider<TileDao> tileDaoProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  private final Provider<FlextraService> serviceProvider;

  private final Provider<CommonSharedPreferences> sharedPreferencesProvider;

  public FlextraDashboardLoader_Factory(Provider<TileDao> tileDaoProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<FlextraService> serviceProvider,
      Provider<CommonSharedPreferences> sharedPreferencesProvider) {
    this.tileDaoProvider = tileDaoProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FlextraDashboardLoader get() {
    // Builds a new loader on every call. Java evaluates the arguments left to right, so the
    // providers are queried in parameter order, and a provider that throws stops the build before
    // the loader's constructor runs.
    return newInstance(tileDaoProvider.get(), accountServicesManagerProvider.get(), serviceProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static entry point that only wraps the four providers; nothing is resolved here.
   */
  public static FlextraDashboardLoader_Factory create(Provider<TileDao> tileDaoProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<FlextraService> serviceProvider,
      Provider<CommonSharedPreferences> sharedPreferencesProvider) {
    return new FlextraDashboardLoader_Factory(tileDaoProvider, accountServicesManagerProvider, serviceProvider, sharedPreferencesProvider);
  }

  /**
   * Constructs the loader from already-resolved instances, for callers that hold the dependencies
   * themselves rather than providers.
   */
  public static FlextraDashboardLoader newInstance(TileDao tileDao,
      AccountServicesManager accountServicesManager, FlextraService service,
      CommonSharedPreferences sharedPreferences) {
    return new FlextraDashboardLoader(tileDao, accountServicesManager, service, sharedPreferences);
  }
}
