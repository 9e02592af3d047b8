/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() returns the boxed true on every call,
 * and create() hands out one shared instance.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

import dagger.internal.Factory;

public final class TosAccountTabViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TosAccountTabViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosAccountTabViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, when create() first touches this class, and the JVM
   * makes that initialization thread-safe.
   */
  private static final class InstanceHolder {
    static final TosAccountTabViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosAccountTabViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
