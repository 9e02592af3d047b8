/*
 * Creates ThermostatLibraryUtil instances. create() returns one shared factory held lazily in
 * InstanceHolder, and every get() builds a new object through newInstance().
 */
package com.melroria.framework.thermostat;

import dagger.internal.Factory;

public final class ThermostatLibraryUtil_Factory implements Factory<ThermostatLibraryUtil> {
  @Override
  public ThermostatLibraryUtil get() {
    return newInstance();
  }

  public static ThermostatLibraryUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThermostatLibraryUtil newInstance() {
    return new ThermostatLibraryUtil();
  }

  private static final class InstanceHolder {
    static final ThermostatLibraryUtil_Factory INSTANCE = new ThermostatLibraryUtil_Factory();
  }
}
