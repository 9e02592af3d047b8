/*
 * Creates AmbParentViewModelImpl through its no-argument constructor. get and newInstance return a
 * new object on each call, while create always returns the one shared factory, which the holder
 * class builds lazily on first use.
 */
package com.melroria.framework.billing.ui.amb;

import dagger.internal.Factory;

public final class AmbParentViewModelImpl_Factory implements Factory<AmbParentViewModelImpl> {
  @Override
  public AmbParentViewModelImpl get() {
    return newInstance();
  }

  public static AmbParentViewModelImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmbParentViewModelImpl newInstance() {
    return new AmbParentViewModelImpl();
  }

  private static final class InstanceHolder {
    static final AmbParentViewModelImpl_Factory INSTANCE = new AmbParentViewModelImpl_Factory();
  }
}
