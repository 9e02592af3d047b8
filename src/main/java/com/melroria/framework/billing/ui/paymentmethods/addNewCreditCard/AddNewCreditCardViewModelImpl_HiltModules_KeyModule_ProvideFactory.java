/*
 * Supplies the key-set entry for the add-credit-card view model. get and provide both return
 * KeyModule's constant true. create hands out one shared instance, which a holder class creates
 * when it is first loaded.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewCreditCard;

import dagger.internal.Factory;

public final class AddNewCreditCardViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddNewCreditCardViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddNewCreditCardViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddNewCreditCardViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewCreditCardViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
