/*
 * Dagger factory for IsPredictable12, which takes no dependencies: create always returns the one
 * factory in InstanceHolder, and each get builds a new IsPredictable12.
 */
package com.melroria.framework.common.speks;

import dagger.internal.Factory;

public final class IsPredictable12_Factory implements Factory<IsPredictable12> {
  @Override
  public IsPredictable12 get() {
    return newInstance();
  }

  public static IsPredictable12_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsPredictable12 newInstance() {
    return new IsPredictable12();
  }

  /**
   * Loaded on first use of create, which makes the shared factory lazy.
   */
  private static final class InstanceHolder {
    static final IsPredictable12_Factory INSTANCE = new IsPredictable12_Factory();
  }
}
