/*
 * Builds EVDashboardLoader instances for Dagger by holding six providers and, on each get() call,
 * asking every provider for a value and passing the results to newInstance. The static create
 * method wraps a set of providers into a factory. newInstance lets a caller construct the loader
 * straight from already resolved dependencies without going through any provider.
 */
package com.melroria.framework.electricvehicle.dashboard;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.tile.TileDao;
import com.melroria.framework.electricvehicle.EvSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import features.ev.EvFeature;

public final class EVDashboardLoader_Factory implements Factory<EVDashboardLoader> {
  /**
   * Providers are kept instead of resolved values, so no dependency is fetched until get() runs.
   */
  private final Provider<TileDao> tileDaoProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  private final Provider<EvFeature> evFeatureProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<EvSharedPreferences> prefsProvider;

  private final Provider<CommonSharedPreferences> commonPrefsProvider;

  public EVDashboardLoader_Factory(Provider<TileDao> tileDaoProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<EvFeature> evFeatureProvider, Provider<UserSession> userSessionProvider,
      Provider<EvSharedPreferences> prefsProvider,
      Provider<CommonSharedPreferences> commonPrefsProvider) {
    this.tileDaoProvider = tileDaoProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.evFeatureProvider = evFeatureProvider;
    this.userSessionProvider = userSessionProvider;
    this.prefsProvider = prefsProvider;
    this.commonPrefsProvider = commonPrefsProvider;
  }

  @Override
  public EVDashboardLoader get() {
    // Each provider is queried again on every call and a new loader is built each time, so whether
    // the loader receives shared or fresh dependencies depends on how the passed providers are
    // scoped.
    return newInstance(tileDaoProvider.get(), accountServicesManagerProvider.get(), evFeatureProvider.get(), userSessionProvider.get(), prefsProvider.get(), commonPrefsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called on the returned factory.
   */
  public static EVDashboardLoader_Factory create(Provider<TileDao> tileDaoProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<EvFeature> evFeatureProvider, Provider<UserSession> userSessionProvider,
      Provider<EvSharedPreferences> prefsProvider,
      Provider<CommonSharedPreferences> commonPrefsProvider) {
    return new EVDashboardLoader_Factory(tileDaoProvider, accountServicesManagerProvider, evFeatureProvider, userSessionProvider, prefsProvider, commonPrefsProvider);
  }

  /**
   * Parameter order mirrors the EVDashboardLoader constructor, and get() routes through here so
   * construction happens in one place.
   */
  public static EVDashboardLoader newInstance(TileDao tileDao,
      AccountServicesManager accountServicesManager, EvFeature evFeature, UserSession userSession,
      EvSharedPreferences prefs, CommonSharedPreferences commonPrefs) {
    return new EVDashboardLoader(tileDao, accountServicesManager, evFeature, userSession, prefs, commonPrefs);
  }
}
