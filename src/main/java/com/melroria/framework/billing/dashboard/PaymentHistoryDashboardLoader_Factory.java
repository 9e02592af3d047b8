/*
 * Supplies PaymentHistoryDashboardLoader instances, which need no dependencies, so every create()
 * call returns one shared factory.
 */
package com.melroria.framework.billing.dashboard;

import dagger.internal.Factory;

public final class PaymentHistoryDashboardLoader_Factory implements Factory<PaymentHistoryDashboardLoader> {
  @Override
  public PaymentHistoryDashboardLoader get() {
    return newInstance();
  }

  public static PaymentHistoryDashboardLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentHistoryDashboardLoader newInstance() {
    return new PaymentHistoryDashboardLoader();
  }

  /**
   * The JVM initializes this holder class on first access, so the single factory is created lazily
   * and only once.
   */
  private static final class InstanceHolder {
    static final PaymentHistoryDashboardLoader_Factory INSTANCE = new PaymentHistoryDashboardLoader_Factory();
  }
}
