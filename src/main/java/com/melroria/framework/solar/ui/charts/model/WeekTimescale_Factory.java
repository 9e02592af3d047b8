/*
 * Supplies WeekTimescale objects to Dagger: create returns one factory held lazily in
 * InstanceHolder, while each get call builds a new timescale via newInstance.
 */
package com.melroria.framework.solar.ui.charts.model;

import dagger.internal.Factory;

public final class WeekTimescale_Factory implements Factory<WeekTimescale> {
  @Override
  public WeekTimescale get() {
    return newInstance();
  }

  public static WeekTimescale_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeekTimescale newInstance() {
    return new WeekTimescale();
  }

  private static final class InstanceHolder {
    static final WeekTimescale_Factory INSTANCE = new WeekTimescale_Factory();
  }
}
