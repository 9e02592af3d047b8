/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() returns the boxed true on every call,
 * and create() returns a single shared instance no matter how often it is called.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

import dagger.internal.Factory;

public final class TosAdditionalServiceTabViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TosAdditionalServiceTabViewModelImpl_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosAdditionalServiceTabViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily initialized holder: the JVM builds INSTANCE once, when create() first loads this class,
   * and makes that step thread-safe.
   */
  private static final class InstanceHolder {
    static final TosAdditionalServiceTabViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosAdditionalServiceTabViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
