/*
 * Gives Dagger one shared factory for HomeActivityPerformanceMonitor, and every get() call returns
 * a new monitor built with no arguments.
 */
package com.melroria.framework.common.performance;

import dagger.internal.Factory;

/**
 * Factory for HomeActivityPerformanceMonitor to support Dagger injection
 */
public final class HomeActivityPerformanceMonitor_Factory implements Factory<HomeActivityPerformanceMonitor> {
  @Override
  public HomeActivityPerformanceMonitor get() {
    return newInstance();
  }

  public static HomeActivityPerformanceMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeActivityPerformanceMonitor newInstance() {
    return new HomeActivityPerformanceMonitor();
  }

  /**
   * JVM class initialisation runs when create() first touches this holder, so exactly one factory
   * exists, built lazily.
   */
  private static final class InstanceHolder {
    static final HomeActivityPerformanceMonitor_Factory INSTANCE = new HomeActivityPerformanceMonitor_Factory();
  }
}
