/*
 * Builds LoyaltyDashboardLoader instances for Dagger from a tile DAO, a loyalty manager, a loyalty
 * service and two preference stores. create wraps the five providers in a factory. get resolves
 * each provider and passes the values to newInstance, the single place where the loader
 * constructor is called. The factory keeps no state beyond its providers. Whether each get call
 * receives shared or fresh dependencies therefore depends on how those providers are scoped.
 */
package com.melroria.framework.rewards.dashboard;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsSharedPreferences;
import com.melroria.framework.common.ui.tile.TileDao;
import com.melroria.framework.rewards.managers.LoyaltyManager;
import com.melroria.framework.rewards.services.LoyaltyService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoyaltyDashboardLoader_Factory implements Factory<LoyaltyDashboardLoader> {
  /**
   * Providers are stored instead of values, so each dependency is resolved lazily on each get call
   * and not when the factory is built.
   */
  private final Provider<TileDao> tileDaoProvider;

  private final Provider<LoyaltyManager> managerProvider;

  private final Provider<LoyaltyService> serviceProvider;

  private final Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider;

  private final Provider<CommonSharedPreferences> commonPrefsProvider;

  public LoyaltyDashboardLoader_Factory(Provider<TileDao> tileDaoProvider,
      Provider<LoyaltyManager> managerProvider, Provider<LoyaltyService> serviceProvider,
      Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider,
      Provider<CommonSharedPreferences> commonPrefsProvider) {
    this.tileDaoProvider = tileDaoProvider;
    this.managerProvider = managerProvider;
    this.serviceProvider = serviceProvider;
    this.analyticsSharedPreferencesProvider = analyticsSharedPreferencesProvider;
    this.commonPrefsProvider = commonPrefsProvider;
  }

  @Override
  public LoyaltyDashboardLoader get() {
    // Resolves providers in constructor-argument order and builds a new loader on every call,
    // since this factory caches nothing itself.
    return newInstance(tileDaoProvider.get(), managerProvider.get(), serviceProvider.get(), analyticsSharedPreferencesProvider.get(), commonPrefsProvider.get());
  }

  public static LoyaltyDashboardLoader_Factory create(Provider<TileDao> tileDaoProvider,
      Provider<LoyaltyManager> managerProvider, Provider<LoyaltyService> serviceProvider,
      Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider,
      Provider<CommonSharedPreferences> commonPrefsProvider) {
    return new LoyaltyDashboardLoader_Factory(tileDaoProvider, managerProvider, serviceProvider, analyticsSharedPreferencesProvider, commonPrefsProvider);
  }

  /**
   * Static entry point that lets callers who already hold the dependencies build a loader without
   * going through providers.
   */
  public static LoyaltyDashboardLoader newInstance(TileDao tileDao, LoyaltyManager manager,
      LoyaltyService service, AnalyticsSharedPreferences analyticsSharedPreferences,
      CommonSharedPreferences commonPrefs) {
    return new LoyaltyDashboardLoader(tileDao, manager, service, analyticsSharedPreferences, commonPrefs);
  }
}
