/*
 * Supplies DeferredDashboardLoader instances for dependency injection by handing the provided
 * BillingManager to the loader's constructor.
 */
package com.melroria.framework.billing.dashboard;

import com.melroria.framework.billing.managers.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeferredDashboardLoader_Factory implements Factory<DeferredDashboardLoader> {
  private final Provider<BillingManager> billingManagerProvider;

  public DeferredDashboardLoader_Factory(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public DeferredDashboardLoader get() {
    // Each call asks the provider again and builds a new loader, so callers should not expect the
    // same object across calls.
    return newInstance(billingManagerProvider.get());
  }

  public static DeferredDashboardLoader_Factory create(
      Provider<BillingManager> billingManagerProvider) {
    return new DeferredDashboardLoader_Factory(billingManagerProvider);
  }

  /**
   * Builds a loader from a manager the caller already holds, without any provider.
   */
  public static DeferredDashboardLoader newInstance(BillingManager billingManager) {
    return new DeferredDashboardLoader(billingManager);
  }
}
