/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, with get boxing the result of
 * provide. create returns a single shared instance, which the nested holder class builds when
 * create first touches that class.
 */
package com.melroria.framework.usage.domain.viewmodels;

import dagger.internal.Factory;

public final class UsageViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UsageViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UsageViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UsageViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsageViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
