/*
 * Supplies YearTimescale objects to Dagger: create returns one factory held lazily in
 * InstanceHolder, while each get call builds a new timescale via newInstance.
 */
package com.melroria.framework.solar.ui.charts.model;

import dagger.internal.Factory;

public final class YearTimescale_Factory implements Factory<YearTimescale> {
  @Override
  public YearTimescale get() {
    return newInstance();
  }

  public static YearTimescale_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YearTimescale newInstance() {
    return new YearTimescale();
  }

  private static final class InstanceHolder {
    static final YearTimescale_Factory INSTANCE = new YearTimescale_Factory();
  }
}
