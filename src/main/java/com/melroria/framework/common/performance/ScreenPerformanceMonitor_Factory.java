/*
 * Gives Dagger one shared factory for ScreenPerformanceMonitor, and each get() builds a new
 * monitor through the no-argument constructor.
 */
package com.melroria.framework.common.performance;

import dagger.internal.Factory;

/**
 * Factory for ScreenPerformanceMonitor to support Dagger injection
 */
public final class ScreenPerformanceMonitor_Factory implements Factory<ScreenPerformanceMonitor> {
  @Override
  public ScreenPerformanceMonitor get() {
    return newInstance();
  }

  public static ScreenPerformanceMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenPerformanceMonitor newInstance() {
    return new ScreenPerformanceMonitor();
  }

  /**
   * The holder is initialised on the first create() call, so the single factory is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    static final ScreenPerformanceMonitor_Factory INSTANCE = new ScreenPerformanceMonitor_Factory();
  }
}
