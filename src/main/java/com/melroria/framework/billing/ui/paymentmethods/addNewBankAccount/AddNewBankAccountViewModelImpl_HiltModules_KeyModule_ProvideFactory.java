/*
 * Supplies the key set entry for AddNewBankAccountViewModelImpl: get and provide both return
 * KeyModule.provide, which is true. create hands out one shared instance held by InstanceHolder,
 * which the JVM builds lazily on first access.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount;

import dagger.internal.Factory;

public final class AddNewBankAccountViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddNewBankAccountViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddNewBankAccountViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddNewBankAccountViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewBankAccountViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
