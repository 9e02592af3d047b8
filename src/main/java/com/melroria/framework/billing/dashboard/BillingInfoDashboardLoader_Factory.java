/*
 * Supplies BillingInfoDashboardLoader instances for dependency injection. Each request takes a
 * BillingManager and a TileDao from the two stored providers and passes them to the loader's
 * constructor.
 */
package com.melroria.framework.billing.dashboard;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.ui.tile.TileDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillingInfoDashboardLoader_Factory implements Factory<BillingInfoDashboardLoader> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<TileDao> tileDaoProvider;

  public BillingInfoDashboardLoader_Factory(Provider<BillingManager> billingManagerProvider,
      Provider<TileDao> tileDaoProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.tileDaoProvider = tileDaoProvider;
  }

  @Override
  public BillingInfoDashboardLoader get() {
    // Both providers are queried on every call, so each get() builds a new loader. The manager is
    // fetched before the DAO.
    return newInstance(billingManagerProvider.get(), tileDaoProvider.get());
  }

  public static BillingInfoDashboardLoader_Factory create(
      Provider<BillingManager> billingManagerProvider, Provider<TileDao> tileDaoProvider) {
    return new BillingInfoDashboardLoader_Factory(billingManagerProvider, tileDaoProvider);
  }

  /**
   * Skips the providers so callers can supply both dependencies directly.
   */
  public static BillingInfoDashboardLoader newInstance(BillingManager billingManager,
      TileDao tileDao) {
    return new BillingInfoDashboardLoader(billingManager, tileDao);
  }
}
