/*
 * Supplies the key-set entry for the current payment methods view model. get and provide both
 * return KeyModule's constant true. create hands out one shared instance, which a holder class
 * creates when it is first loaded.
 */
package com.melroria.framework.billing.ui.paymentmethods.current;

import dagger.internal.Factory;

public final class CurrentPaymentMethodsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CurrentPaymentMethodsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CurrentPaymentMethodsViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CurrentPaymentMethodsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurrentPaymentMethodsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
