/*
 * Supplies the KeyModule marker through Dagger's Factory interface. get boxes the boolean from
 * KeyModule.provide, and create returns one shared instance, which the JVM builds when the holder
 * class is first accessed.
 */
package com.melroria.framework.billing.ui.amb.start;

import dagger.internal.Factory;

public final class AmbStartViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AmbStartViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller of create gets this same object; the factory holds no state, so sharing it is
    // harmless.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AmbStartViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AmbStartViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmbStartViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
