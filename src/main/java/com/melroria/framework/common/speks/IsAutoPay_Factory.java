/*
 * Dagger factory for IsAutoPay, which needs no dependencies: create returns one shared factory
 * held in InstanceHolder, and each get builds a new IsAutoPay.
 */
package com.melroria.framework.common.speks;

import dagger.internal.Factory;

public final class IsAutoPay_Factory implements Factory<IsAutoPay> {
  @Override
  public IsAutoPay get() {
    return newInstance();
  }

  public static IsAutoPay_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsAutoPay newInstance() {
    return new IsAutoPay();
  }

  /**
   * The holder class is initialized on first use, so the shared factory is created lazily and
   * once.
   */
  private static final class InstanceHolder {
    static final IsAutoPay_Factory INSTANCE = new IsAutoPay_Factory();
  }
}
