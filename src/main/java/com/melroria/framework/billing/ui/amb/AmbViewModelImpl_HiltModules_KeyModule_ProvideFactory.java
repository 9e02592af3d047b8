/*
 * Exposes KeyModule.provide as a Factory<Boolean> whose get always returns true. create shares one
 * instance, which the nested holder class creates on first access without explicit locking.
 */
package com.melroria.framework.billing.ui.amb;

import dagger.internal.Factory;

public final class AmbViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AmbViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AmbViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AmbViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmbViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
