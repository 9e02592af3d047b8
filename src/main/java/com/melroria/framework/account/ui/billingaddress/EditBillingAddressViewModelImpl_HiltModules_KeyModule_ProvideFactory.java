/*
 * Supplies the key module's true value as a Dagger Factory, handing out one shared instance. get()
 * and the static provide both delegate to KeyModule.provide.
 */
package com.melroria.framework.account.ui.billingaddress;

import dagger.internal.Factory;

public final class EditBillingAddressViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * InstanceHolder loads only on first use, so the shared instance is built once, the first time
   * create runs.
   */
  public static EditBillingAddressViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBillingAddressViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EditBillingAddressViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBillingAddressViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
