/*
 * Dagger factory for KeyModule's flag. create returns one shared instance held in a nested holder
 * class. get and provide both return KeyModule.provide(), which is always true.
 */
package com.melroria.framework.account.ui.tos.noncommodity;

import dagger.internal.Factory;

public final class TosNonCommodityViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TosNonCommodityViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosNonCommodityViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises INSTANCE once, on first access through create, with no explicit locking.
     */
    static final TosNonCommodityViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosNonCommodityViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
