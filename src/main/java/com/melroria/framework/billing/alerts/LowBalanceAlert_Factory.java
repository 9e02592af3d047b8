/*
 * Supplies LowBalanceAlert to Dagger with no dependencies. create() returns the one holder-kept
 * factory, and get() returns a new alert.
 */
package com.melroria.framework.billing.alerts;

import dagger.internal.Factory;

public final class LowBalanceAlert_Factory implements Factory<LowBalanceAlert> {
  @Override
  public LowBalanceAlert get() {
    return newInstance();
  }

  public static LowBalanceAlert_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LowBalanceAlert newInstance() {
    return new LowBalanceAlert();
  }

  private static final class InstanceHolder {
    static final LowBalanceAlert_Factory INSTANCE = new LowBalanceAlert_Factory();
  }
}
