/*
 * Supplies KeyModule's constant true to the dependency graph as a Factory<Boolean>. get and the
 * static provide both defer to KeyModule.provide.
 */
package com.melroria.framework.account.ui.tos.launch;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TosLaunchViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TosLaunchViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created on first access through the holder class's static
    // initializer.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosLaunchViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TosLaunchViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosLaunchViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
