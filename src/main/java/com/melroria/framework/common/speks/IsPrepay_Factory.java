/*
 * Dagger factory for IsPrepay with no dependencies: create returns the single factory from
 * InstanceHolder, while each get still builds a new IsPrepay.
 */
package com.melroria.framework.common.speks;

import dagger.internal.Factory;

public final class IsPrepay_Factory implements Factory<IsPrepay> {
  @Override
  public IsPrepay get() {
    return newInstance();
  }

  public static IsPrepay_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsPrepay newInstance() {
    return new IsPrepay();
  }

  private static final class InstanceHolder {
    static final IsPrepay_Factory INSTANCE = new IsPrepay_Factory();
  }
}
