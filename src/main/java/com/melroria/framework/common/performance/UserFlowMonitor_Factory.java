/*
 * Gives Dagger one shared factory for UserFlowMonitor, and each get() returns a new, argument-free
 * monitor.
 */
package com.melroria.framework.common.performance;

import dagger.internal.Factory;

/**
 * Factory for UserFlowMonitor to support Dagger injection
 */
public final class UserFlowMonitor_Factory implements Factory<UserFlowMonitor> {
  @Override
  public UserFlowMonitor get() {
    return newInstance();
  }

  public static UserFlowMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserFlowMonitor newInstance() {
    return new UserFlowMonitor();
  }

  /**
   * JVM class initialisation creates this single factory lazily, the first time create() is
   * called.
   */
  private static final class InstanceHolder {
    static final UserFlowMonitor_Factory INSTANCE = new UserFlowMonitor_Factory();
  }
}
