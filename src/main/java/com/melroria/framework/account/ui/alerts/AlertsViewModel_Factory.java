/*
 * Supplies AlertsViewModel instances: create returns one lazily built shared factory from
 * InstanceHolder, while get and newInstance each construct a new view model.
 */
package com.melroria.framework.account.ui.alerts;

import dagger.internal.Factory;

public final class AlertsViewModel_Factory implements Factory<AlertsViewModel> {
  @Override
  public AlertsViewModel get() {
    return newInstance();
  }

  public static AlertsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertsViewModel newInstance() {
    return new AlertsViewModel();
  }

  private static final class InstanceHolder {
    static final AlertsViewModel_Factory INSTANCE = new AlertsViewModel_Factory();
  }
}
