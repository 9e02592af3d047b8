/*
 * Supplies KeyModule's key-set entry as a Dagger factory. create() returns one shared instance,
 * built by the holder class on first use.
 */
package com.melroria.framework.flextra.ui.redeemcredits;

import dagger.internal.Factory;

public final class FlextraCreditsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from KeyModule.
    return provide();
  }

  public static FlextraCreditsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FlextraCreditsViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FlextraCreditsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlextraCreditsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
