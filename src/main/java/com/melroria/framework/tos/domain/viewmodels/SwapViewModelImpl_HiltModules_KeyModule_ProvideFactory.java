/*
 * Exposes KeyModule.provide of SwapViewModelImpl_HiltModules as a Dagger Factory of Boolean.
 * Because it has no fields, one instance serves all callers: create returns the single instance
 * from the holder class, which is built on first access.
 */
package com.melroria.framework.tos.domain.viewmodels;

import dagger.internal.Factory;

public final class SwapViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SwapViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SwapViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SwapViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwapViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
