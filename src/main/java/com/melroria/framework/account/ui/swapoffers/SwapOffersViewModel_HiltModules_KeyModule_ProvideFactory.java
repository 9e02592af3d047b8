/*
 * Serves the key-set entry for KeyModule. get and provide both delegate to KeyModule.provide,
 * which returns true. The factory holds no state, so create returns one shared instance kept in a
 * lazily loaded holder class.
 */
package com.melroria.framework.account.ui.swapoffers;

import dagger.internal.Factory;

public final class SwapOffersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SwapOffersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SwapOffersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SwapOffersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwapOffersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
