/*
 * Supplies AccountAlertsAdapter instances: create returns one shared factory built lazily in
 * InstanceHolder, and get delegates to newInstance, which builds a new adapter on each call.
 */
package com.melroria.framework.account.ui.alerts;

import dagger.internal.Factory;

public final class AccountAlertsAdapter_Factory implements Factory<AccountAlertsAdapter> {
  @Override
  public AccountAlertsAdapter get() {
    return newInstance();
  }

  public static AccountAlertsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountAlertsAdapter newInstance() {
    return new AccountAlertsAdapter();
  }

  private static final class InstanceHolder {
    static final AccountAlertsAdapter_Factory INSTANCE = new AccountAlertsAdapter_Factory();
  }
}
