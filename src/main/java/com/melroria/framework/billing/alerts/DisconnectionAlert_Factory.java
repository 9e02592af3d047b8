/*
 * Supplies DisconnectionAlert to Dagger. A single factory comes from the lazily loaded holder, and
 * each get() builds a separate alert instance.
 */
package com.melroria.framework.billing.alerts;

import dagger.internal.Factory;

public final class DisconnectionAlert_Factory implements Factory<DisconnectionAlert> {
  @Override
  public DisconnectionAlert get() {
    return newInstance();
  }

  public static DisconnectionAlert_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisconnectionAlert newInstance() {
    return new DisconnectionAlert();
  }

  private static final class InstanceHolder {
    static final DisconnectionAlert_Factory INSTANCE = new DisconnectionAlert_Factory();
  }
}
