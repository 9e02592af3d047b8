/*
 * Supplies KeyModule's constant true as a Dagger Factory of Boolean: get boxes the result of
 * provide, which delegates to KeyModule.provide. create always returns one shared instance, and
 * the nested holder class builds it when create first touches that class.
 */
package com.melroria.framework.usage.domain.viewmodels;

import dagger.internal.Factory;

public final class UsageBreakDownViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UsageBreakDownViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UsageBreakDownViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UsageBreakDownViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsageBreakDownViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
