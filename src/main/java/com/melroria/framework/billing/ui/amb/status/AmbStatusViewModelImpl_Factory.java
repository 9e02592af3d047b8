/*
 * Dagger factory for AmbStatusViewModelImpl, which takes no dependencies. create returns one
 * shared factory from the lazy holder, yet each get still constructs a fresh view model.
 */
package com.melroria.framework.billing.ui.amb.status;

import dagger.internal.Factory;

public final class AmbStatusViewModelImpl_Factory implements Factory<AmbStatusViewModelImpl> {
  @Override
  public AmbStatusViewModelImpl get() {
    return newInstance();
  }

  public static AmbStatusViewModelImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmbStatusViewModelImpl newInstance() {
    return new AmbStatusViewModelImpl();
  }

  private static final class InstanceHolder {
    static final AmbStatusViewModelImpl_Factory INSTANCE = new AmbStatusViewModelImpl_Factory();
  }
}
