/*
 * Supplies SubjectToDisconnectionAlert to Dagger. The factory is one shared instance from
 * InstanceHolder, but get() creates a new alert every call.
 */
package com.melroria.framework.billing.alerts;

import dagger.internal.Factory;

public final class SubjectToDisconnectionAlert_Factory implements Factory<SubjectToDisconnectionAlert> {
  @Override
  public SubjectToDisconnectionAlert get() {
    return newInstance();
  }

  public static SubjectToDisconnectionAlert_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubjectToDisconnectionAlert newInstance() {
    return new SubjectToDisconnectionAlert();
  }

  private static final class InstanceHolder {
    static final SubjectToDisconnectionAlert_Factory INSTANCE = new SubjectToDisconnectionAlert_Factory();
  }
}
