/*
 * Dagger factory for the usage dashboard loader. get asks the usage service, tile DAO and
 * LocalDate providers in that order, then passes their values straight to the loader's
 * constructor. It does no null check of its own.
 */
package com.melroria.framework.usagelegacy.dashboard;

import com.melroria.framework.common.ui.tile.TileDao;
import com.melroria.framework.usagelegacy.services.UsageService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.LocalDate;

public final class ReliantUsageDashboardLoader_Factory implements Factory<ReliantUsageDashboardLoader> {
  private final Provider<UsageService> usageServiceProvider;

  private final Provider<TileDao> tileDaoProvider;

  /**
   * The LocalDate provider is asked again on every get, so two loaders built at different times
   * can be given different dates.
   */
  private final Provider<LocalDate> nowProvider;

  public ReliantUsageDashboardLoader_Factory(Provider<UsageService> usageServiceProvider,
      Provider<TileDao> tileDaoProvider, Provider<LocalDate> nowProvider) {
    this.usageServiceProvider = usageServiceProvider;
    this.tileDaoProvider = tileDaoProvider;
    this.nowProvider = nowProvider;
  }

  @Override
  public ReliantUsageDashboardLoader get() {
    return newInstance(usageServiceProvider.get(), tileDaoProvider.get(), nowProvider.get());
  }

  public static ReliantUsageDashboardLoader_Factory create(
      Provider<UsageService> usageServiceProvider, Provider<TileDao> tileDaoProvider,
      Provider<LocalDate> nowProvider) {
    return new ReliantUsageDashboardLoader_Factory(usageServiceProvider, tileDaoProvider, nowProvider);
  }

  /**
   * Static path for callers that already hold the three values; it builds the loader directly
   * without going through any provider.
   */
  public static ReliantUsageDashboardLoader newInstance(UsageService usageService, TileDao tileDao,
      LocalDate now) {
    return new ReliantUsageDashboardLoader(usageService, tileDao, now);
  }
}
