/*
 * Supplies BillingSummaryDashboardLoader instances for dependency injection, taking the
 * BillingManager from the stored provider on each request.
 */
package com.melroria.framework.billing.dashboard;

import com.melroria.framework.billing.managers.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillingSummaryDashboardLoader_Factory implements Factory<BillingSummaryDashboardLoader> {
  private final Provider<BillingManager> billingManagerProvider;

  public BillingSummaryDashboardLoader_Factory(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public BillingSummaryDashboardLoader get() {
    // A new loader is built on each call. Whether the manager inside it is shared depends only on
    // what the provider returns.
    return newInstance(billingManagerProvider.get());
  }

  public static BillingSummaryDashboardLoader_Factory create(
      Provider<BillingManager> billingManagerProvider) {
    return new BillingSummaryDashboardLoader_Factory(billingManagerProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static BillingSummaryDashboardLoader newInstance(BillingManager billingManager) {
    return new BillingSummaryDashboardLoader(billingManager);
  }
}
