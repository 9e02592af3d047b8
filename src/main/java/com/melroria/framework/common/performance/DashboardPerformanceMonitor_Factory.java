/*
 * Gives Dagger one shared factory for DashboardPerformanceMonitor, and each get() call constructs
 * a new monitor with no arguments.
 */
package com.melroria.framework.common.performance;

import dagger.internal.Factory;

/**
 * Factory for DashboardPerformanceMonitor to support Dagger injection
 */
public final class DashboardPerformanceMonitor_Factory implements Factory<DashboardPerformanceMonitor> {
  @Override
  public DashboardPerformanceMonitor get() {
    return newInstance();
  }

  public static DashboardPerformanceMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardPerformanceMonitor newInstance() {
    return new DashboardPerformanceMonitor();
  }

  /**
   * Loaded on the first create() call, so the single factory instance is built lazily and only
   * once by JVM class initialisation.
   */
  private static final class InstanceHolder {
    static final DashboardPerformanceMonitor_Factory INSTANCE = new DashboardPerformanceMonitor_Factory();
  }
}
