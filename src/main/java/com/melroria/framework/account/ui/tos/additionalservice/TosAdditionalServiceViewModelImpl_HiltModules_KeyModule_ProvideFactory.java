/*
 * Supplies the key-set entry for TosAdditionalServiceViewModelImpl as a Factory. Both get and the
 * static provide delegate to KeyModule.provide, so the value is always true.
 */
package com.melroria.framework.account.ui.tos.additionalservice;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TosAdditionalServiceViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TosAdditionalServiceViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosAdditionalServiceViewModelImpl_HiltModules.KeyModule.provide();
  }

  // The holder is initialized on the first create call, and the JVM runs that initialization once,
  // so every caller gets the same factory object.
  private static final class InstanceHolder {
    static final TosAdditionalServiceViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosAdditionalServiceViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
