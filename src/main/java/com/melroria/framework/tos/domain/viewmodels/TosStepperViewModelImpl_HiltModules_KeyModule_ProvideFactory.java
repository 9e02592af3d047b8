/*
 * Wraps TosStepperViewModelImpl_HiltModules.KeyModule.provide in a Dagger Factory of Boolean, and
 * get simply forwards to it. The factory is stateless, so it is shared: create hands out the one
 * instance held by the nested holder class.
 */
package com.melroria.framework.tos.domain.viewmodels;

import dagger.internal.Factory;

public final class TosStepperViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TosStepperViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosStepperViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TosStepperViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosStepperViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
