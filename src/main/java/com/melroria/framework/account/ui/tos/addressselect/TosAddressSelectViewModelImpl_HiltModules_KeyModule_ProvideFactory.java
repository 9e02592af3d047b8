/*
 * Serves KeyModule's boolean entry as a Dagger factory: create returns one shared instance, and
 * get boxes KeyModule.provide's true.
 */
package com.melroria.framework.account.ui.tos.addressselect;

import dagger.internal.Factory;

public final class TosAddressSelectViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TosAddressSelectViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosAddressSelectViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create first loads this class, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final TosAddressSelectViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosAddressSelectViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
