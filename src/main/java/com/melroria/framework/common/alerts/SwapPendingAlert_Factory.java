/*
 * Builds SwapPendingAlert for injection; create() returns one shared factory, while get() and
 * newInstance() call the no-argument constructor.
 */
package com.melroria.framework.common.alerts;

import dagger.internal.Factory;

/**
 * Factory with no dependencies; each get() returns a new alert.
 */
public final class SwapPendingAlert_Factory implements Factory<SwapPendingAlert> {
  @Override
  public SwapPendingAlert get() {
    return newInstance();
  }

  public static SwapPendingAlert_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwapPendingAlert newInstance() {
    return new SwapPendingAlert();
  }

  /**
   * Initialised on first access to INSTANCE, so the shared factory is created lazily and once.
   */
  private static final class InstanceHolder {
    static final SwapPendingAlert_Factory INSTANCE = new SwapPendingAlert_Factory();
  }
}
