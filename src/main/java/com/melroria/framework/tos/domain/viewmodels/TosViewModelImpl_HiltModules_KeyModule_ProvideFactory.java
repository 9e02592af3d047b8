/*
 * Turns TosViewModelImpl_HiltModules.KeyModule.provide into a Dagger Factory of Boolean. The
 * factory keeps no state, so create returns the one instance built lazily in the nested holder
 * class.
 */
package com.melroria.framework.tos.domain.viewmodels;

import dagger.internal.Factory;

public final class TosViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TosViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TosViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
