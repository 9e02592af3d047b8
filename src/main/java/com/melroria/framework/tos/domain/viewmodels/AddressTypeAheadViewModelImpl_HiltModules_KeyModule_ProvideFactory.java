/*
 * Supplies the boolean from AddressTypeAheadViewModelImpl_HiltModules.KeyModule.provide as a
 * Dagger factory. The factory has no state, so create always returns one shared instance. That
 * instance is held in a nested class, which the JVM initializes lazily on first use.
 */
package com.melroria.framework.tos.domain.viewmodels;

import dagger.internal.Factory;

public final class AddressTypeAheadViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressTypeAheadViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressTypeAheadViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddressTypeAheadViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressTypeAheadViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
