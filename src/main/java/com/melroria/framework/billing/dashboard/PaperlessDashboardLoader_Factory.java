/*
 * Supplies PaperlessDashboardLoader instances for dependency injection. Each request fetches a
 * BillingManager and then a TileDao from the stored providers and passes them, in that order, to
 * the loader constructor.
 */
package com.melroria.framework.billing.dashboard;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.ui.tile.TileDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaperlessDashboardLoader_Factory implements Factory<PaperlessDashboardLoader> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<TileDao> tileDaoProvider;

  public PaperlessDashboardLoader_Factory(Provider<BillingManager> billingManagerProvider,
      Provider<TileDao> tileDaoProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.tileDaoProvider = tileDaoProvider;
  }

  @Override
  public PaperlessDashboardLoader get() {
    // Nothing is cached here: every get() yields a new loader built from freshly requested
    // dependencies.
    return newInstance(billingManagerProvider.get(), tileDaoProvider.get());
  }

  public static PaperlessDashboardLoader_Factory create(
      Provider<BillingManager> billingManagerProvider, Provider<TileDao> tileDaoProvider) {
    return new PaperlessDashboardLoader_Factory(billingManagerProvider, tileDaoProvider);
  }

  /**
   * Lets callers or other factories build the loader from dependencies they already hold.
   */
  public static PaperlessDashboardLoader newInstance(BillingManager billingManager, TileDao tileDao) {
    return new PaperlessDashboardLoader(billingManager, tileDao);
  }
}
