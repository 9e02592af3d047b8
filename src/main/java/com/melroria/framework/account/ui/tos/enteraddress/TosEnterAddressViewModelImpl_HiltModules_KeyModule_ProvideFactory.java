/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean. get, provide and the module method
 * all return true, which only marks the TosEnterAddressViewModelImpl key as present.
 */
package com.melroria.framework.account.ui.tos.enteraddress;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TosEnterAddressViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory has no state, so one shared instance is returned. It is created lazily through the
  // holder class the first time it is accessed.
  public static TosEnterAddressViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TosEnterAddressViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TosEnterAddressViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TosEnterAddressViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
