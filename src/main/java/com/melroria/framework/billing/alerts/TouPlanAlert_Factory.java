/*
 * Supplies TouPlanAlert through its no-argument constructor. create() returns one shared factory
 * from a lazily loaded holder, and get() builds a new alert per call.
 */
package com.melroria.framework.billing.alerts;

import dagger.internal.Factory;

public final class TouPlanAlert_Factory implements Factory<TouPlanAlert> {
  @Override
  public TouPlanAlert get() {
    return newInstance();
  }

  public static TouPlanAlert_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TouPlanAlert newInstance() {
    return new TouPlanAlert();
  }

  private static final class InstanceHolder {
    static final TouPlanAlert_Factory INSTANCE = new TouPlanAlert_Factory();
  }
}
