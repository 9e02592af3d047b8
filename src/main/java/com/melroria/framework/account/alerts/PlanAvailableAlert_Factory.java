/*
 * Dagger factory for PlanAvailableAlert, which needs no dependencies. get builds a new alert on
 * every call, while create always returns one shared factory held in a nested holder class.
 */
package com.melroria.framework.account.alerts;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class PlanAvailableAlert_Factory implements Factory<PlanAvailableAlert> {
  @Override
  public PlanAvailableAlert get() {
    return newInstance();
  }

  public static PlanAvailableAlert_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlanAvailableAlert newInstance() {
    return new PlanAvailableAlert();
  }

  private static final class InstanceHolder {
    static final PlanAvailableAlert_Factory INSTANCE = new PlanAvailableAlert_Factory();
  }
}
