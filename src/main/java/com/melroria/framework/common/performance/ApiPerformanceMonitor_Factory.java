/*
 * Gives Dagger one shared factory for ApiPerformanceMonitor, and each get() builds a new monitor
 * with its no-argument constructor.
 */
package com.melroria.framework.common.performance;

import dagger.internal.Factory;

/**
 * Factory for ApiPerformanceMonitor to support Dagger injection
 */
public final class ApiPerformanceMonitor_Factory implements Factory<ApiPerformanceMonitor> {
  @Override
  public ApiPerformanceMonitor get() {
    return newInstance();
  }

  public static ApiPerformanceMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiPerformanceMonitor newInstance() {
    return new ApiPerformanceMonitor();
  }

  /**
   * The JVM initialises this holder on first use, so the shared factory is created once, when
   * create() is first called.
   */
  private static final class InstanceHolder {
    static final ApiPerformanceMonitor_Factory INSTANCE = new ApiPerformanceMonitor_Factory();
  }
}
