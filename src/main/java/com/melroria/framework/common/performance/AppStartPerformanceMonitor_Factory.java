/*
 * Gives Dagger one shared factory for AppStartPerformanceMonitor, and every get() returns a new
 * monitor from the no-argument constructor.
 */
package com.melroria.framework.common.performance;

import dagger.internal.Factory;

/**
 * Factory for AppStartPerformanceMonitor to support Dagger injection
 */
public final class AppStartPerformanceMonitor_Factory implements Factory<AppStartPerformanceMonitor> {
  @Override
  public AppStartPerformanceMonitor get() {
    return newInstance();
  }

  public static AppStartPerformanceMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppStartPerformanceMonitor newInstance() {
    return new AppStartPerformanceMonitor();
  }

  /**
   * The shared instance is built lazily and only once, through JVM class initialisation the first
   * time create() reads it.
   */
  private static final class InstanceHolder {
    static final AppStartPerformanceMonitor_Factory INSTANCE = new AppStartPerformanceMonitor_Factory();
  }
}
