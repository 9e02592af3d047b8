/*
 * Supplies the key-set entry for TosAddressFoundViewModelImpl as a Factory. Both get and the
 * static provide delegate to KeyModule.provide, so the value is always true.
 */
package com.melroria.framework.account.ui.tos.addressfound;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TosAddressFoundViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TosAddressFoundViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosAddressFoundViewModelImpl_HiltModules.KeyModule.provide();
  }

  // The holder is initialized on the first create call, and the JVM runs that initialization once,
  // so every caller gets the same factory object.
  private static final class InstanceHolder {
    static final TosAddressFoundViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosAddressFoundViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
