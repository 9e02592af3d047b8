/*
 * Builds VivintDashboardLoader instances for Dagger. The factory holds three Provider references,
 * and each get() call pulls one TileDao, one VivintBundleServiceManager and one
 * CommonSharedPreferences from them. It passes them to newInstance, which calls the loader's
 * constructor. create() is a static shortcut for the constructor, so callers wire the providers
 * once and can then ask for loaders as often as needed.
 */
package com.melroria.framework.vivint.dashboard;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.ui.tile.TileDao;
import com.melroria.framework.vivint.services.VivintBundleServiceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VivintDashboardLoader_Factory implements Factory<VivintDashboardLoader> {
  /**
   * Providers are stored rather than values, so dependencies are resolved on each get(). Whether
   * that returns a fresh or shared object is up to the Provider.
   */
  private final Provider<TileDao> tileDaoProvider;

  private final Provider<VivintBundleServiceManager> vivintBundleServiceManagerProvider;

  private final Provider<CommonSharedPreferences> sharedPreferencesProvider;

  public VivintDashboardLoader_Factory(Provider<TileDao> tileDaoProvider,
      Provider<VivintBundleServiceManager> vivintBundleServiceManagerProvider,
      Provider<CommonSharedPreferences> sharedPreferencesProvider) {
    this.tileDaoProvider = tileDaoProvider;
    this.vivintBundleServiceManagerProvider = vivintBundleServiceManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public VivintDashboardLoader get() {
    // Argument order must match newInstance and the loader constructor: tile DAO, bundle service
    // manager, preferences.
    return newInstance(tileDaoProvider.get(), vivintBundleServiceManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static VivintDashboardLoader_Factory create(Provider<TileDao> tileDaoProvider,
      Provider<VivintBundleServiceManager> vivintBundleServiceManagerProvider,
      Provider<CommonSharedPreferences> sharedPreferencesProvider) {
    return new VivintDashboardLoader_Factory(tileDaoProvider, vivintBundleServiceManagerProvider, sharedPreferencesProvider);
  }

  /**
   * Static entry that skips providers, letting callers pass ready dependencies straight to the
   * constructor.
   */
  public static VivintDashboardLoader newInstance(TileDao tileDao,
      VivintBundleServiceManager vivintBundleServiceManager,
      CommonSharedPreferences sharedPreferences) {
    return new VivintDashboardLoader(tileDao, vivintBundleServiceManager, sharedPreferences);
  }
}
