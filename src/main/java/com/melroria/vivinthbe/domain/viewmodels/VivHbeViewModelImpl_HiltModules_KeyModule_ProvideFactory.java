/*
 * Supplies the key-set flag for VivHbeViewModelImpl as a Boolean by forwarding to
 * KeyModule.provide.
 */
package com.melroria.vivinthbe.domain.viewmodels;

import dagger.internal.Factory;

public final class VivHbeViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VivHbeViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VivHbeViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single shared factory until create() first runs. The
   * factory keeps no state, so one instance serves every caller.
   */
  private static final class InstanceHolder {
    static final VivHbeViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new VivHbeViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
