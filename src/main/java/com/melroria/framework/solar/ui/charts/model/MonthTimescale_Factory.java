/*
 * Supplies MonthTimescale objects to Dagger: create returns one factory held lazily in
 * InstanceHolder, while each get call builds a new timescale via newInstance.
 */
package com.melroria.framework.solar.ui.charts.model;

import dagger.internal.Factory;

public final class MonthTimescale_Factory implements Factory<MonthTimescale> {
  @Override
  public MonthTimescale get() {
    return newInstance();
  }

  public static MonthTimescale_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonthTimescale newInstance() {
    return new MonthTimescale();
  }

  private static final class InstanceHolder {
    static final MonthTimescale_Factory INSTANCE = new MonthTimescale_Factory();
  }
}
