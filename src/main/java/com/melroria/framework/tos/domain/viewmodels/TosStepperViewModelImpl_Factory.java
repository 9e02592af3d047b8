/*
 * Builds TosStepperViewModelImpl, which needs no dependencies. The factory holds no providers, so
 * create returns one shared factory, while get still builds a new view model on each call.
 */
package com.melroria.framework.tos.domain.viewmodels;

import dagger.internal.Factory;

public final class TosStepperViewModelImpl_Factory implements Factory<TosStepperViewModelImpl> {
  @Override
  public TosStepperViewModelImpl get() {
    return newInstance();
  }

  public static TosStepperViewModelImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TosStepperViewModelImpl newInstance() {
    return new TosStepperViewModelImpl();
  }

  private static final class InstanceHolder {
    static final TosStepperViewModelImpl_Factory INSTANCE = new TosStepperViewModelImpl_Factory();
  }
}
