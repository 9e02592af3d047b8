/*
 * Stateless Dagger factory that returns KeyModule's true flag. A single shared instance is handed
 * out through a holder class.
 */
package com.melroria.swap.domain.viewmodels;

import dagger.internal.Factory;

public final class SwapViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SwapViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, which gives a lazily created singleton
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SwapViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SwapViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwapViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
