/*
 * Factory for KeyModule's marker value. get and provide both delegate to KeyModule.provide, so
 * every call yields true. create hands out one shared instance, built lazily through the holder
 * class.
 */
package com.melroria.framework.electricvehicle.ui.ev.register;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterNewEVViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static RegisterNewEVViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegisterNewEVViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RegisterNewEVViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterNewEVViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
