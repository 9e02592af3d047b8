/*
 * Dagger factory for KeyModule's flag. create returns one shared instance kept in a nested holder
 * class. get and provide both forward to KeyModule.provide(), which always returns true.
 */
package com.melroria.framework.account.ui.tos.outofserviceaddresserror;

import dagger.internal.Factory;

public final class TosOutOfServiceAreaViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TosOutOfServiceAreaViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosOutOfServiceAreaViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises INSTANCE once, when create first touches the holder class, with no
     * explicit synchronisation.
     */
    static final TosOutOfServiceAreaViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosOutOfServiceAreaViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
